/*
 * Model contract with seven calls. Three emit UserInfo, one uploads multipart data and emits
 * UserDataResult, one updates a named field, one requests a verify code, and one emits
 * PhotoPointsPaidResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.PhotoPointsPaidResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserInfoModel extends IModel {

    Observable<UserInfo> loadUserPage(int page, int size);

    /**
     * aid and userInfo arrive as OkHttp RequestBody values and the files as a list of
     * MultipartBody.Part, so callers build these before calling.
     */
    Observable<UserDataResult> uploadUserData(RequestBody aid, RequestBody userInfo, List<MultipartBody.Part> parts);

    Observable<UserInfo> loadNearbyUsers(double latitude, int radius);

    Observable<BaseResult> updateUserField(String userId, String field, String value);

    /**
     * The type is an int here, while UserAccountModel.sendSmsCode takes its type as a String.
     */
    Observable<BaseResult<String>> requestVerifyCode(String phone, int type);

    Observable<PhotoPointsPaidResult> payForPhoto(String userId, String receiver);

    Observable<UserInfo> loadCurrentUser();
}
