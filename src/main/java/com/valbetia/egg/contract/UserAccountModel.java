/*
 * Model contract with six calls. Three emit SMSResult, a UserRequest yields UserInfoResult, a user
 * id yields UserDataResult, and an invite code string yields an untyped BaseResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

public interface UserAccountModel extends IModel {

    Observable<SMSResult> fetchSmsCode();

    Observable<UserInfoResult> fetchUserInfo(UserRequest data);

    Observable<UserDataResult> fetchUserData(String userId);

    /**
     * The second string is named type here, while SmsModel.sendSmsCode names its second string
     * code.
     */
    Observable<SMSResult> sendSmsCode(String phone, String type);

    Observable<SMSResult> verifyPhone(String phone, String code, String name, String idCard, String aid);

    Observable<BaseResult> checkInviteCode(String inviteCode);
}
