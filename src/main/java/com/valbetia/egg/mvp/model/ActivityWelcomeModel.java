/*
 * Welcome-screen model with a single network lookup: it fetches a user's data by id from UserApi
 * through the repository manager's Retrofit service and returns the Observable untouched.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.UserDataModel;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;

public class ActivityWelcomeModel extends BaseModel implements UserDataModel {
    public ActivityWelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserDataResult> getUserDataById(String userId) {

        // Nothing is subscribed here; the request runs only when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserData(userId);
    }

}
