/*
 * Checks the SMS code for FragmentForgotPasswordPresenter and sets whether the view is editable.
 * Only code 200 enables it; any other code or a stream error disables it and shows a message, the
 * error case using the throwable's own message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SmsCodeSubscriber2 extends ErrorHandleSubscriber<SMSResult> {
    final FragmentForgotPasswordPresenter presenter;

    SmsCodeSubscriber2(FragmentForgotPasswordPresenter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SMSResult smsResult) {
        // Every non-200 code takes the failure branch, unlike CaptchaSubscriber2, which ignores
        // codes it does not list.
        if (smsResult.getCode() != 200){
            presenter.view.setEditable(false);
            presenter.view.showMessage("验证码错误");
        }else{
            presenter.view.setEditable(true);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.view.setEditable(false);
        presenter.view.showMessage(t.getMessage());
    }
}
