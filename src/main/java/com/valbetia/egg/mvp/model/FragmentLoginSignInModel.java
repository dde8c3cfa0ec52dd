package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

/**
 * Sign-in model. It uses the same UserApi login and getUserData calls as ActivityWXEntryModel, so
 * changing either API affects both screens.
 */
public class FragmentLoginSignInModel extends BaseModel implements UserDetailModel {
    public FragmentLoginSignInModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(UserRequest user) {

        return a.a(UserApi.class).login(user);

    }

    @Override
    public Observable<UserDataResult> fetchUserData(String userId) {

        return a.a(UserApi.class).getUserData(userId);
    }
}
