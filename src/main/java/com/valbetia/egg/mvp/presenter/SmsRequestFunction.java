/*
 * Builds the SMS verification request from the fields that ForgotPasswordFormConsumer stored on
 * the presenter. It returns presenter.model.verifyPhone's observable, called with a fixed app key
 * and "86".
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

//发送短信请求参数
class SmsRequestFunction implements Function<Object, ObservableSource<SMSResult>> {

    final FragmentForgotPasswordPresenter presenter;

    SmsRequestFunction(FragmentForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<SMSResult> apply(Object o) throws Exception {
        // Repeats the form consumer's check: if mobile, verifyCode or newPassword is null or empty
        // it returns Observable.empty(), so no request is made and no SMSResult is emitted.
        if (TextUtils.isEmpty(presenter.mobile) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.newPassword)) {
            return Observable.empty();
        }
        return presenter.model.verifyPhone(presenter.mobile, "YOUR_SMS_APP_KEY", "86", presenter.newPassword, presenter.verifyCode);
    }
}
