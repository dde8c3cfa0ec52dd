/*
 * Reads the form's JSON text from the view and parses it with the presenter's Gson into a string
 * map. It copies mobile and verifyCode into presenter fields and sets newPassword from the stored
 * smsResult's verify id. SmsRequestFunction checks this shared state before it sends a request.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.contract.InputView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.Map;

//FragmentForgotPasswordPresenter
//读取表单中的手机号与验证码
class ForgotPasswordFormConsumer implements Consumer<Object> {
    final FragmentForgotPasswordPresenter presenter;

    ForgotPasswordFormConsumer(FragmentForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        String formData = presenter.view.getInputText();
        // The TypeToken subclass keeps the Map<String, String> generic type at runtime so that
        // Gson can build a typed map.
        Type mType = new MapTypeToken2(this).getType();
        Map<String, String> map = presenter.gson.fromJson(formData, mType);
        presenter.mobile = map.get("mobile");
        presenter.verifyCode = map.get("verifyCode");
        presenter.newPassword = presenter.smsResult.getVerifyId();
        // If any of the three values is null or empty, only a prompt is shown, and
        // SmsRequestFunction's matching check then skips the request.
        if (TextUtils.isEmpty(presenter.mobile) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.newPassword)) {
            presenter.view.showMessage("请填入手机/短信验证码");
        } else {
            presenter.view.setHint("发送获取短信请求");
        }
    }
}
