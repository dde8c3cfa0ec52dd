/*
 * Reads the phone-change form from ActivityEditPhonePresenter's view and stores the mobile number
 * and verification code on the presenter. It then checks that these values and the verify id are
 * all present before the SMS step. EditPhoneVerifyFunction later reads the same fields.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.contract.ProfileEditView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.Map;

class EditPhoneRestoreConsumer implements Consumer<Object> {
    final ActivityEditPhonePresenter presenter;

    EditPhoneRestoreConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        String verifyCodeInfo = presenter.view.getInputText();
        // The anonymous TypeToken subclass keeps the Map<String, String> generic type available at
        // runtime, which Gson needs to build a string map.
        Type type = new StringMapTypeToken(this).getType();
        Map<String, String> dataMap = presenter.gson.fromJson(verifyCodeInfo, type);
        presenter.phoneNumber = dataMap.get("mobile");
        presenter.verifyCode = dataMap.get("verifyCode");
        // The password field is filled from the verify id in the presenter's stored SMS result,
        // not from the form.
        presenter.password = presenter.smsResult.getVerifyId();
        if (TextUtils.isEmpty(presenter.phoneNumber) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.password)) {
            presenter.view.showMessage("请填入手机/短信验证码");
        } else {
            presenter.view.setHint("发送获取短信请求");
        }
    }
}
