/*
 * Model contract whose calls emit SMSResult three times, RegisterResult once for a User, and an
 * untyped BaseResult once for an invite code string.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.result.RegisterResult;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {

    Observable<SMSResult> fetchSmsCode();

    Observable<RegisterResult> register(User data);

    Observable<SMSResult> sendSmsCode(String phone, String code);

    /**
     * Takes five strings, with code second and code1 last, so positional calls must keep this
     * exact order.
     */
    Observable<SMSResult> verifyCode(String phone, String code, String name, String type, String code1);

    Observable<BaseResult> checkInviteCode(String inviteCode);
}
