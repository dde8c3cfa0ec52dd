/*
 * Handles a further page of Reply items for ActivityMyCommentPresenter. It shares the presenter's
 * comments list and page offset with MyCommentSubscriber, which loads the first page. Only code
 * 100 changes state: it appends the items and advances the offset. Codes 200 and 300, unknown
 * codes and errors keep both unchanged and only push the existing list back to the view with a
 * message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Appends a further page of comments and advances the offset.
 */
class MyCommentMoreSubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {

    final ActivityMyCommentPresenter presenter;

    MyCommentMoreSubscriber(ActivityMyCommentPresenter activityMyCommentPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityMyCommentPresenter;
    }

    @Override
    public void onNext(BaseResult<Reply> replyBaseResult) {
        switch (replyBaseResult.getCode()) {
            case 100:
                // comments must already hold a list, normally the one MyCommentSubscriber
                // assigned, or this addAll throws.
                presenter.comments.addAll(replyBaseResult.getDatalist());
                // The offset grows by the items received, capped at 10. For example, 7 items add 7
                // and 15 items add 10.
                if (replyBaseResult.getDatalist().size() < 10) {
                    presenter.page += replyBaseResult.getDatalist().size();
                } else {
                    presenter.page += 10;
                }
                // The view replaces its list, so it receives comments, which holds every page
                // loaded so far.
                presenter.view.showReplies(presenter.comments);
                break;
            case 200:
                presenter.view.showRefreshedReplies(presenter.comments);
                presenter.view.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.view.appendReplies(presenter.comments);
                presenter.view.showMessage("没有数据...");
                break;
            default:
                presenter.view.showRefreshedReplies(presenter.comments);
                presenter.view.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showRefreshedReplies(presenter.comments);
        presenter.view.showMessage(e.getMessage());
    }

}
