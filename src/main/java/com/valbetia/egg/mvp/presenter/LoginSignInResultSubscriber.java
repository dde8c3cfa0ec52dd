/*
 * Final subscriber of the sign-in save step, receiving a Boolean: true enables the submit control,
 * false shows a save-failed message and disables it, and a stream error shows the error text and
 * disables it.
 */
package com.valbetia.egg.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginSignInResultSubscriber extends ErrorHandleSubscriber<Boolean> {
    final FragmentLoginSignInPresenter presenter;

    LoginSignInResultSubscriber(FragmentLoginSignInPresenter presenter,
                                RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean result) {
        if (result) {
            presenter.mRootView.setSubmitEnabled(true);
        } else {
            presenter.mRootView.showMessage("数据保存失败,请重新登录...");
            presenter.mRootView.setSubmitEnabled(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.showMessage(e.getMessage());
        presenter.mRootView.setSubmitEnabled(false);
    }
}
