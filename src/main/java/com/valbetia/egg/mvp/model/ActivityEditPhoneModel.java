/*
 * Routes every account call of UserAccountModel to the Retrofit UserApi service. Each interface
 * method maps to one API method, and the arguments keep their order. Nothing is stored between
 * calls; each method returns the service's Observable directly.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

public class ActivityEditPhoneModel extends BaseModel implements UserAccountModel {
    public ActivityEditPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends inviteCode to UserApi.isPhoneExist as its only argument.
     */
    @Override
    public Observable<BaseResult> checkInviteCode(String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).isPhoneExist(inviteCode);
    }

    /**
     * Passes both strings to verifyCode, phone first.
     */
    @Override
    public Observable<SMSResult> sendSmsCode(String phone, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).verifyCode(phone, verifyCode);
    }

    /**
     * Forwards five strings positionally to sendSms, so their order here must match that method's
     * parameters.
     */
    @Override
    public Observable<SMSResult> verifyPhone(String phone, String verifyCode, String randomStr, String password, String userId) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(phone, verifyCode, randomStr, password, userId);
    }

    /**
     * Takes no input and returns getImageCode's SMSResult.
     */
    @Override
    public Observable<SMSResult> fetchSmsCode() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getImageCode();
    }

    /**
     * Sends the UserRequest to UserApi.login.
     */
    @Override
    public Observable<UserInfoResult> fetchUserInfo(UserRequest user) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(user);
    }

    @Override
    public Observable<UserDataResult> fetchUserData(String token) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserData(token);
    }
}
