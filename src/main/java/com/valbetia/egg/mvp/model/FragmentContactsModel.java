/*
 * Contacts model that mixes two sources: friend lists and friend checks go through the local
 * dbUtil.instance singleton, while a phone-number lookup goes to UserDataApi via the repository
 * manager. Every method returns the Observable from its source as is, so threading and errors
 * belong to the subscriber.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public class FragmentContactsModel extends BaseModel implements FriendsModel {
    public FragmentContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<FriendsBean>> fetchFriendsByUsers(List<UserInfo> users) {

        // Filters or matches against the given users in the local store rather than over the
        // network.
        return dbUtil.instance.loadFriendsByUsers(users);
    }

    @Override
    public Observable<List<FriendsBean>> fetchFriends() {

        // Reads every stored friend from the local database; no remote refresh happens here.
        return dbUtil.instance.loadFriends();
    }

    @Override
    public Observable<BaseResult<UserInfo>> fetchUserByPhone(String phone) {

        // Only remote call in this class; the phone string is passed unchanged to
        // UserDataApi.getUserInfo.
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getUserInfo(phone);
    }

    @Override
    public Observable<Boolean> checkFriend(String friendId) {

        return dbUtil.instance.deleteFriend(friendId);
    }

}
