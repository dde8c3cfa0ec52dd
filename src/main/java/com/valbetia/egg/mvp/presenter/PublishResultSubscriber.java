/*
 * Observes a publish result for ActivityPublishPresenter, with the same branches as
 * PublishErrorSubscriber. Code 100 marks the view as submitting, and other codes show the server's
 * msg before clearing that state. Errors are handed to the RxErrorHandler, then shown, followed by
 * showSubmitting(false).
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PublishResultSubscriber extends ErrorHandleSubscriber<BaseResult> {
    final ActivityPublishPresenter presenter;

    PublishResultSubscriber(ActivityPublishPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult result) {
        if (result.getCode() == 100) {
            presenter.mRootView.showSubmitting(true);
        } else {
            presenter.mRootView.showMessage(result.getMsg());
            presenter.mRootView.showSubmitting(false);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage());
        presenter.mRootView.showSubmitting(false);
    }
}
