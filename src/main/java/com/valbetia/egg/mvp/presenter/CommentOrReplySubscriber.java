/*
 * Subscriber for a comment submission result that reports the outcome on the presenter's view,
 * letting the rxerrorhandler base class handle a stream error before the view is updated.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CommentOrReplySubscriber extends ErrorHandleSubscriber<BaseResult> {
    final ActivityCommentOrReplyPresenter presenter;

    CommentOrReplySubscriber(ActivityCommentOrReplyPresenter presenter,
                             RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult result) {
        // Code 100 shows the success message and sets refreshing to true; any other code shows the
        // failure message and sets it to false.
        if (result.getCode() == 100) {
            presenter.mRootView.showMessage("评论成功~");
            presenter.mRootView.setRefreshing(true);
        } else {
            presenter.mRootView.showMessage("评论失败~");
            presenter.mRootView.setRefreshing(false);
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.showMessage(e.getMessage());
        presenter.mRootView.setRefreshing(false);
    }
}
