/*
 * Model contract for friend requests: one call accepts a request between two users, another
 * fetches a user's requests, both as Observables.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;

import io.reactivex.Observable;

public interface FriendRequestModel extends IModel {

    Observable<BaseResult> acceptFriendRequest(String friendId, String userId);

    Observable<GetFriendsRequestResult> getFriendRequests(String userId);
}
