package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

//发送短信请求参数
class SmsVerifyMapper implements Function<Object, ObservableSource<SMSResult>> {

    /**
     * Reads mobile, verifyCode and the verify id, which LoginFormConsumer writes into the
     * presenter.
     */
    final FragmentLoginSignUpPresenter presenter;

    SmsVerifyMapper(FragmentLoginSignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<SMSResult> apply(Object o) throws Exception {
        // An empty field sends nothing: the empty source completes without an SMSResult.
        if (TextUtils.isEmpty(presenter.mobile) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.password)) {
            return Observable.empty();
        }
        return presenter.mModel.verifyCode(presenter.mobile, "YOUR_SMS_APP_KEY", "86", presenter.password, presenter.verifyCode);
    }
}
