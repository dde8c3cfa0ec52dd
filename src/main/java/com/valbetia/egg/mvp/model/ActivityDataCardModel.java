/*
 * Serves the user data card from two sources. The friend list and the follow check come from the
 * static dbUtil.instance. Reporting, the tag update and the card fetch go to the Retrofit
 * UserDataApi service. Each method only returns its delegate's Observable.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;

import io.reactivex.Observable;

import java.util.List;

public class ActivityDataCardModel extends BaseModel implements UserRelationModel {
    public ActivityDataCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reads the friend list through dbUtil.loadFriends.
     */
    @Override
    public Observable<List<FriendsBean>> fetchBlacklist() {
        return dbUtil.instance.loadFriends();
    }

    /**
     * Forwards userId and description in that order to UserDataApi.deleteFriends.
     */
    @Override
    public Observable<BaseResult> reportUser(String userId, String description) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).deleteFriends(userId, description);
    }

    /**
     * Hands the token to dbUtil.deleteFriend and returns its Boolean as is.
     */
    @Override
    public Observable<Boolean> isFollowing(String token) {
        return dbUtil.instance.deleteFriend(token);
    }

    /**
     * Maps its three strings positionally onto addFriend's arguments; the third one is a
     * caller-supplied value here.
     */
    @Override
    public Observable<BaseResult> updateUserTags(String userId, String userList, String friendsRequests) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).addFriend(userId, userList, friendsRequests);
    }

    @Override
    public Observable<UserDataCardInfoResult> fetchDataCard(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getUserDataCardInfo(userId);
    }
}
