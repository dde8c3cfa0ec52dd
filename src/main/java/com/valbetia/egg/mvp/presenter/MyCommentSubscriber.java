/*
 * Handles the first page of Reply items for ActivityMyCommentPresenter. On code 100 the received
 * list becomes the presenter's comments and the page offset grows by the page size;
 * MyCommentMoreSubscriber later appends to that list. Other codes and errors keep the previous
 * comments and only hand them back to the view with a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Replaces the comment list with the first loaded page and advances the offset.
 */
class MyCommentSubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {

    final ActivityMyCommentPresenter presenter;

    MyCommentSubscriber(ActivityMyCommentPresenter activityMyCommentPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityMyCommentPresenter;
    }

    @Override
    public void onNext(BaseResult<Reply> replyBaseResult) {
        switch (replyBaseResult.getCode()) {
            case 100:
                // The response's list object is taken over as it is. Later addAll calls from
                // MyCommentMoreSubscriber therefore grow this same list.
                presenter.comments = replyBaseResult.getDatalist();
                if (replyBaseResult.getDatalist().size() < 10) {
                    // The offset is added to, not reset, so it starts from whatever page held
                    // before. For example, 4 items on an offset of 0 leave it at 4.
                    presenter.page += replyBaseResult.getDatalist().size();
                } else {
                    presenter.page += 10;
                }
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
