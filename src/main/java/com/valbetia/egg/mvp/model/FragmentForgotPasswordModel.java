/*
 * Network side of the forgot-password screen: every method obtains UserApi from the repository
 * manager and returns its Observable directly. The calls cover an image-code request, an SMS send
 * that carries the phone, type, sign, image URL and image code, a code check for phone and code,
 * and a password change for phone and new password; the screen's presenter decides when each runs.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;

public class FragmentForgotPasswordModel extends BaseModel implements SmsModel {

    public FragmentForgotPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SMSResult> fetchSmsCode() {

        // Takes no arguments; the returned SMSResult is the source of the image URL and code later
        // passed to sendSms.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getImageCode();
    }


    @Override
    public Observable<BaseResult> bindPhone(String phone, String password) {

        return mRepositoryManager.obtainRetrofitService(UserApi.class).changePassword(phone, password);
    }


    @Override
    public Observable<SMSResult> verifyPhone(String phone, String type, String sign, String imageUrl, String imageCode) {
        // All five strings go through unchanged in the same order to UserApi.sendSms.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(phone, type, sign, imageUrl, imageCode);
    }

    @Override
    public Observable<SMSResult> sendSmsCode(String phone, String code) {
        // Forwards phone and code to UserApi.verifyCode.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).verifyCode(phone, code);
    }

}
