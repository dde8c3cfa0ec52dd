/*
 * Sign-in model with two UserApi calls made through the repository manager's Retrofit service: a
 * login that posts a UserRequest and a user-data lookup by id. Results come back as raw
 * Observables, and the caller supplies the id for the second call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

public class FragmentLoginSignInModel extends BaseModel implements UserDetailModel {
    public FragmentLoginSignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(UserRequest user) {

        // The whole UserRequest object is sent as is; this class adds no fields and no validation.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(user);

    }

    @Override
    public Observable<UserDataResult> fetchUserData(String userId) {

        // Same endpoint the welcome and WeChat models use to load user data.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserData(userId);
    }
}
