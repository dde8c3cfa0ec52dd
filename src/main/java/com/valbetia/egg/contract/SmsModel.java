/*
 * Model contract with four calls. Three emit SMSResult: one takes no arguments, one takes two
 * strings and one takes five. The fourth emits a BaseResult for a phone and a verify code.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;

public interface SmsModel extends IModel {
    Observable<SMSResult> fetchSmsCode();

    Observable<SMSResult> sendSmsCode(String phone, String code);

    Observable<SMSResult> verifyPhone(String phone, String code, String name, String idcard, String aid);

    Observable<BaseResult> bindPhone(String phone, String verifyCode);
}
