/*
 * Turns the result of a password change for FragmentForgotPasswordPresenter into view updates.
 * Code 100 reports success and code 200 reports failure, each with a loading-state change and a
 * message. The switch has no default, so any other code leaves the view untouched.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePasswordSubscriber extends ErrorHandleSubscriber<BaseResult> {
    final FragmentForgotPasswordPresenter presenter;

    ChangePasswordSubscriber(FragmentForgotPasswordPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult result) {
        switch (result.getCode()) {
            case 100:
                presenter.mRootView.setLoading(true);
                presenter.mRootView.showMessage("密码修改成功...");
                break;
            case 200:
                presenter.mRootView.setLoading(false);
                presenter.mRootView.showMessage("密码修改失败，请重试...");
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // Runs first so the RxErrorHandler receives the throwable before loading is turned off and
        // the throwable's message is shown.
        super.onError(t);
        presenter.mRootView.setLoading(false);
        presenter.mRootView.showMessage(t.getMessage());
    }
}
