/*
 * Handles friend requests with two UserDataApi calls: one lists them by token and one accepts them
 * through addFriend.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;

import io.reactivex.Observable;

public class ActivityNewFriendListModel extends BaseModel implements FriendRequestModel {
    public ActivityNewFriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls addFriend with null as the third argument, whereas
     * ActivityDataCardModel.updateUserTags passes a caller-supplied string there.
     */
    @Override
    public Observable<BaseResult> acceptFriendRequest(String token, String userList) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).addFriend(token, userList, null);
    }

    /**
     * Returns the getFriendsRequests result for the token unchanged.
     */
    @Override
    public Observable<GetFriendsRequestResult> getFriendRequests(String token) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getFriendsRequests(token);
    }
}
