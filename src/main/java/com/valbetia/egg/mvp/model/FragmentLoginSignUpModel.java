/*
 * Registration model whose five methods all go to UserApi through the repository manager and
 * return its Observables without subscribing. They cover an image-code fetch, a check sent to
 * UserApi.isPhoneExist, the register call with a User object, an SMS send carrying phone, type,
 * sign, image URL and image code, and a phone-and-code verification; the order of use is left to
 * the presenter.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.RegisterModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.result.RegisterResult;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;

public class FragmentLoginSignUpModel extends BaseModel implements RegisterModel {

    public FragmentLoginSignUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SMSResult> fetchSmsCode() {

        // Takes no input; its SMSResult carries the image data later passed to verifyCode.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getImageCode();
    }

    @Override
    public Observable<BaseResult> checkInviteCode(String inviteCode) {

        // The single string argument is forwarded unchanged to UserApi.isPhoneExist.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).isPhoneExist(inviteCode);
    }


    @Override
    public Observable<RegisterResult> register(User user) {
        // Sends the whole User to UserApi.register; no field is set or checked here.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).register(user);
    }

    @Override
    public Observable<SMSResult> verifyCode(String phone, String type, String sign, String imageUrl, String imageCode) {
        // Calls UserApi.sendSms with all five strings in the order received.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(phone, type, sign, imageUrl, imageCode);
    }

    @Override
    public Observable<SMSResult> sendSmsCode(String phone, String code) {
        // Calls UserApi.verifyCode with phone and code.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).verifyCode(phone, code);
    }
}
