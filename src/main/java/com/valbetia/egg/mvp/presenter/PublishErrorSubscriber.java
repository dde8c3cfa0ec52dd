/*
 * Maps a publish response for ActivityPublishPresenter onto the view. Code 100 calls
 * showSubmitting(true), and any other code first shows the server's message, then calls
 * showSubmitting(false). A stream error goes to the RxErrorHandler, after which the throwable's
 * message is shown and submitting is switched off.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PublishErrorSubscriber extends ErrorHandleSubscriber<BaseResult> {
    final ActivityPublishPresenter presenter;


    PublishErrorSubscriber(ActivityPublishPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        if (baseResult.getCode() == 100) {
            presenter.mRootView.showSubmitting(true);
        } else {
            presenter.mRootView.showMessage(baseResult.getMsg());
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
