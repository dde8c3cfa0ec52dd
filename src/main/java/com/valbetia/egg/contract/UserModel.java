/*
 * Model contract for the user: save a UserInfo, log in for user info, load user data by id, upload
 * an avatar with a second avatarLow part as multipart parts, and read the locally stored user.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserModel extends IModel {
    Observable<UserInfo> saveUser(UserInfo f);

    Observable<UserInfoResult> getUserInfo(UserRequest login);

    Observable<UserDataResult> getUserData2(String uid);

    Observable<UserDataResult> uploadAvatar(RequestBody uid, MultipartBody.Part avatar, MultipartBody.Part avatarLow);

    Observable<UserInfo> getLocalUser();
}
