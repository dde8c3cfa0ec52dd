/*
 * Model contract for signing in: log in with a UserRequest, load a user's data by id, and the two
 * WeChat steps, getting a token from a code with app id and secret, then user info from the access
 * token and openId.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.model.entity.result.WechatTokenResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

import io.reactivex.Observable;

public interface UserAuthModel extends IModel {

    Observable<UserInfoResult> loginWithUser(UserRequest login);

    Observable<UserDataResult> getAuthUserData(String uid);

    Observable<WechatUserInfo> getWechatUserInfo(String access_token, String openId, String lang);

    Observable<WechatTokenResult> getWechatToken(String appId, String secret, String code, String grant_type);
}
