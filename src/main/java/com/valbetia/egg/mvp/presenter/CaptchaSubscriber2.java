/*
 * Handles the captcha-image result for FragmentForgotPasswordPresenter. Code 200 passes the
 * result's URL to the view's setErrorText and keeps the whole result in presenter.smsResult, code
 * 1012 or a stream error shows a message, and any other code is ignored.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CaptchaSubscriber2 extends ErrorHandleSubscriber<SMSResult> {
    final FragmentForgotPasswordPresenter presenter;

    CaptchaSubscriber2(FragmentForgotPasswordPresenter presenter,RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SMSResult smsResult) {
        switch (smsResult.getCode()){
            case 200:
                presenter.view.setErrorText(smsResult.getUrl());
                // Replaced only on code 200, so a failed request leaves any earlier value in
                // place.
                presenter.smsResult = smsResult;
                break;

            case 1012:
                presenter.view.showMessage("验证码错误！");
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.view.showMessage("获取验证图片错误!");
    }
}
