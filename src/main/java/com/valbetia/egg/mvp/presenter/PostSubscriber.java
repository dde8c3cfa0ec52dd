/*
 * Receives a page of replies for ActivityPostPresenter and drives its view.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PostSubscriber extends ErrorHandleSubscriber<BaseResult<Reply>> {
    final ActivityPostPresenter presenter;

    PostSubscriber(ActivityPostPresenter presneter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presneter;
    }


    @Override
    public void onNext(BaseResult<Reply> replyBaseResult) {
        // Code 100 stores the converted replies in presenter.items before showing them. Code 300
        // (no data) shows the no-more-data state. Code 200 and any unknown code show the empty
        // state.
        switch (replyBaseResult.getCode()){
            case 100:
                // The converted list replaces presenter.items outright rather than appending to
                // it, and that same list is what the view receives.
                presenter.items = presenter.convertReplies(replyBaseResult.getDatalist());
                presenter.view.showComments(presenter.items);
                break;
            case 200:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.view.showNoMoreData();
                presenter.view.showMessage("没有数据...");
                break;
            default:
                presenter.view.showEmpty();
                presenter.view.showMessage("获取数据错误...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // After the error is handed to RxErrorHandler, the view shows the empty state and the
        // throwable's own message, with no added text.
        super.onError(t);
        presenter.view.showEmpty();
        presenter.view.showMessage(t.getMessage());
    }
}
