/*
 * Combines local and remote user data. Saving and loading the UserInfo go through the static
 * dbUtil.instance. The avatar upload, login and user-data fetch use the Retrofit UserDataApi and
 * UserApi services. This class does not chain a remote result into the local save; callers must do
 * that themselves.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityMineProfileSettingsModel extends BaseModel implements UserModel {
    public ActivityMineProfileSettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Hands the UserInfo to dbUtil.saveUserInfo and returns its Observable.
     */
    @Override
    public Observable<UserInfo> saveUser(UserInfo userInfo) {
        return dbUtil.instance.saveUserInfo(userInfo);
    }

    @Override
    public Observable<UserInfo> getLocalUser() {
        return dbUtil.instance.loadUserInfo();
    }

    /**
     * Sends the token body and the two parts to UserDataApi.saveUserInfo as one multipart request.
     */
    @Override
    public Observable<UserDataResult> uploadAvatar(RequestBody token, MultipartBody.Part avatarPart, MultipartBody.Part nicknamePart) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveUserInfo(token, avatarPart, nicknamePart);
    }

    /**
     * Uses UserApi.login to get a UserInfoResult for the given request.
     */
    @Override
    public Observable<UserInfoResult> getUserInfo(UserRequest user) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(user);
    }

    /**
     * Forwards userId to the same getUserData call that ActivityEditPhoneModel makes with a token.
     */
    @Override
    public Observable<UserDataResult> getUserData2(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserData(userId);
    }
}
