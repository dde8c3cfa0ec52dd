/*
 * Turns the phone-number check result into the state of the signup view's submit control. Code 100
 * enables it and shows a message, code 300 disables it, and any other code leaves the view
 * untouched.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the check whether the phone number is already registered.
 */
class PhoneCheckSubscriber extends ErrorHandleSubscriber<BaseResult> {

    final FragmentLoginSignUpPresenter presenter;

    PhoneCheckSubscriber(FragmentLoginSignUpPresenter fragmentLoginSignUpPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = fragmentLoginSignUpPresenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case 100:
                presenter.view.setSubmitEnabled(true);
                presenter.view.showMessage("号码已存在，请换一个号码..");
                break;
            case 300:
                presenter.view.setSubmitEnabled(false);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // After the inherited error handling the user gets a retry message, while the submit state
        // stays as it was.
        presenter.view.showMessage("号码检测错误..请重试..");
    }

}
