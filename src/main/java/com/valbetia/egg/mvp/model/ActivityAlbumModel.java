/*
 * Implements UserInfoModel by forwarding each call to one of two sources. The three user reads go
 * to the static dbUtil.instance. The four upload and photo calls go to a Retrofit UserDataApi
 * service obtained from the inherited repository manager. No state is kept here, and each method
 * returns its delegate's Observable unchanged.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.PhotoPointsPaidResult;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityAlbumModel extends BaseModel implements UserInfoModel {
    public ActivityAlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Passes dimension and pageSize unchanged as the two arguments of dbUtil's
     * updateIncomeIntegral.
     */
    @Override
    public Observable<UserInfo> loadNearbyUsers(double dimension, int pageSize) {
        return dbUtil.instance.updateIncomeIntegral(dimension, pageSize);
    }

    @Override
    public Observable<UserInfo> loadCurrentUser() {
        return dbUtil.instance.loadUserInfo();
    }

    /**
     * Forwards pageIndex and pageSize in that order to dbUtil's updatePhotoNum.
     */
    @Override
    public Observable<UserInfo> loadUserPage(int pageIndex, int pageSize) {
        return dbUtil.instance.updatePhotoNum(pageIndex, pageSize);
    }

    /**
     * The two request bodies and the part list reach uploadImages in the order they arrive.
     */
    @Override
    public Observable<UserDataResult> uploadUserData(RequestBody multipartBody, RequestBody partMap, List<MultipartBody.Part> part) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).uploadImages(multipartBody, partMap, part);
    }

    /**
     * The three strings map positionally onto deletePhoto's arguments.
     */
    @Override
    public Observable<BaseResult> updateUserField(String userId, String photoUri, String thumbImagePath) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).deletePhoto(userId, photoUri, thumbImagePath);
    }

    @Override
    public Observable<BaseResult<String>> requestVerifyCode(String userId, int photoSize) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getPhoto(userId, photoSize);
    }

    /**
     * Sends userId and then targetUserId to getPointsPaid; both are plain strings, so the compiler
     * cannot catch a swap.
     */
    @Override
    public Observable<PhotoPointsPaidResult> payForPhoto(String userId, String targetUserId) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getPointsPaid(userId, targetUserId);
    }
}
