/*
 * The friend list comes from the static dbUtil.instance. Saving a heart value goes to the Retrofit
 * UserDataApi service.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.HeartModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.SaveHeartValueResult;

import io.reactivex.Observable;

import java.util.List;

public class ActivityHeartValueModel extends BaseModel implements HeartModel {
    public ActivityHeartValueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same dbUtil.loadFriends call as ActivityDataCardModel.fetchBlacklist.
     */
    @Override
    public Observable<List<FriendsBean>> fetchHeartFriends() {
        return dbUtil.instance.loadFriends();
    }

    /**
     * Sends the increment as a double alongside the two strings; no bound is applied here.
     */
    @Override
    public Observable<SaveHeartValueResult> saveHeartValue(String userId, String followedUserName, double increment) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveHeartValue(userId, followedUserName, increment);
    }
}
