/*
 * Backs the password flow with two remote calls on different Retrofit services: verification uses
 * UserDataApi and the change uses UserApi, both obtained from the inherited repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.result.VerifyUserPasswordResult;

import io.reactivex.Observable;

public class ActivityChangePasswordModel extends BaseModel implements PasswordModel {
    public ActivityChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Checks the phone and password pair with UserDataApi.verifyPassword and returns its typed
     * result.
     */
    @Override
    public Observable<VerifyUserPasswordResult> verifyPassword(String phone, String password) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).verifyPassword(phone, password);
    }

    /**
     * Sends the new password through UserApi.changePassword, which yields an untyped BaseResult.
     */
    @Override
    public Observable<BaseResult> resetPassword(String phone, String password) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).changePassword(phone, password);
    }
}
