/*
 * Backs the WeChat sign-in screen with network calls: two go to the app's UserApi (login with a
 * UserRequest, user data by id) and two to WechatApi (token exchange and profile lookup). Each
 * method asks the inherited repository manager for the Retrofit service at call time and returns
 * its Observable unchanged, so subscription and error handling are left to the caller.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.UserAuthModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.api.WechatApi;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.model.entity.result.WechatTokenResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

import io.reactivex.Observable;

public class ActivityWXEntryModel extends BaseModel implements UserAuthModel {

    public ActivityWXEntryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> loginWithUser(UserRequest user) {

        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(user);

    }

    @Override
    public Observable<WechatUserInfo> getWechatUserInfo(String access_token, String openId, String lang) {

        // Arguments are forwarded in the order openId, lang, access_token, which differs from this
        // method's own parameter order; callers use this method's order and the reordering happens
        // here.
        return mRepositoryManager.obtainRetrofitService(WechatApi.class).getWechatUserInfo(openId, lang, access_token);
    }

    @Override
    public Observable<WechatTokenResult> getWechatToken(String appId, String secret, String code, String grant_type) {
        // All four exchange values are passed through in the same order they arrive, with no
        // defaults filled in.
        return mRepositoryManager.obtainRetrofitService(WechatApi.class).getWechatToken(appId, secret, code, grant_type);
    }

    @Override
    public Observable<UserDataResult> getAuthUserData(String userId) {

        // Same UserApi.getUserData call used by the other login models, keyed by the user id
        // string.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserData(userId);
    }

}
