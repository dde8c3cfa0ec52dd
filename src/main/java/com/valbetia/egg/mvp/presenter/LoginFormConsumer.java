package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.Map;

//FragmentLoginSignUpPresenter
//读取表单中的手机号与图片验证码
class LoginFormConsumer implements Consumer<Object> {
    /**
     * Parses the form JSON into the presenter fields that SmsVerifyMapper later checks.
     */
    final FragmentLoginSignUpPresenter presenter;

    LoginFormConsumer(FragmentLoginSignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Map<String, String> map = presenter.gson.fromJson(presenter.view.getInputText(),
                new TypeToken<Map<String, String>>() {}.getType());
        presenter.mobile = map.get("mobile");
        presenter.verifyCode = map.get("verifyCode");
        // As in the forgot-password form, this field carries the picture code's verify id, which
        // the SMS request must name.
        presenter.password = presenter.smsResult == null ? null : presenter.smsResult.getVerifyId();
        if (TextUtils.isEmpty(presenter.mobile) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.password)) {
            presenter.view.showMessage("请填入手机/图片验证码");
        } else {
            presenter.view.setHint("发送获取短信请求");
        }
    }
}
