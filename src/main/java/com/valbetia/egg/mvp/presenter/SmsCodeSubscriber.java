/*
 * Handles the captcha image response for FragmentLoginSignUpPresenter. Code 200 passes the
 * result's url to the view's setErrorText and stores the whole result in the presenter's
 * smsResult, which SmsSendConsumer later fills with a session id. Code 1012 shows a message, and
 * other codes do nothing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the captcha image request: keeps the result and shows its image url on success.
 */
class SmsCodeSubscriber extends ErrorHandleSubscriber<SMSResult> {

    final FragmentLoginSignUpPresenter presenter;

    SmsCodeSubscriber(FragmentLoginSignUpPresenter fragmentLoginSignUpPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = fragmentLoginSignUpPresenter;
    }

    @Override
    public void onNext(SMSResult smsResult) {
        switch (smsResult.getCode()) {
            case 200:
                presenter.view.setErrorText(smsResult.getUrl());
                presenter.smsResult = smsResult;
                break;
            case 1012:
                presenter.view.showMessage("验证码错误！");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showMessage("获取验证图片错误!");
    }

}
