/*
 * Model contract around FriendsBean. Two calls emit FriendsBean lists, one of them built from a
 * list of UserInfo. Another emits a Boolean for a single string, and the last emits a BaseResult
 * wrapping UserInfo for a phone string.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface FriendsModel extends IModel {

    Observable<List<FriendsBean>> fetchFriendsByUsers(final List<UserInfo> userInfoList);

    Observable<List<FriendsBean>> fetchFriends();

    Observable<Boolean> checkFriend(String friendToCheck);

    Observable<BaseResult<UserInfo>> fetchUserByPhone(String phone);

}
