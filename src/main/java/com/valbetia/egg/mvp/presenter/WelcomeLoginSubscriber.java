/*
 * Ends the welcome flow for ActivityWelcomePresenter. A value of true closes the view with
 * finishView. A value of false, or an error, only hides the progress indicator and leaves the view
 * open.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.HostActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class WelcomeLoginSubscriber extends ErrorHandleSubscriber<Boolean> {

    final ActivityWelcomePresenter presenter;

    WelcomeLoginSubscriber(ActivityWelcomePresenter presenter,
                           RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter =presenter;
    }

    @Override
    public void onNext(Boolean bool) {
        if (bool) {
            this.presenter.view.finishView();
        } else {
            this.presenter.view.hideProgress();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The RxErrorHandler receives the error through the base class before the progress
        // indicator is hidden.
        super.onError(t);
        this.presenter.view.hideProgress();
    }
}
