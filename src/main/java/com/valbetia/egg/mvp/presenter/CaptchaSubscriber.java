/*
 * Handles the reply to a captcha request for ActivityEditPhonePresenter. Code 200 shows the URL
 * from the reply on the view and keeps the whole SMSResult in the presenter's smsResult field.
 * Code 1012 shows an error message, and codes 100, 300 and any other value are ignored.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CaptchaSubscriber extends ErrorHandleSubscriber<SMSResult> {


    final ActivityEditPhonePresenter presenter;


    CaptchaSubscriber(ActivityEditPhonePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter =presenter;
    }


    @Override
    public void onNext(SMSResult smsResult) {
        switch (smsResult.getCode()){
            case 200:
                //显示验证码信息
                this.presenter.view.setErrorText(smsResult.getUrl());
                this.presenter.smsResult = smsResult;
                break;
            case 100:
                break;
            case 300:
                break;
            case 1012:
                this.presenter.view.showMessage("验证码错误！");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // After the base class routes the error to the RxErrorHandler, the view gets a fixed
        // message and smsResult is left unchanged.
        super.onError(t);
        this.presenter.view.showMessage("获取验证图片错误!");
    }


}
