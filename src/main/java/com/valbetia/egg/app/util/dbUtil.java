/*
 * Enum singleton that exposes the app's local database operations as RxJava Observables. Each
 * method only wraps a worker object in Observable.create, so nothing touches the database until
 * something subscribes; the work then runs again on every subscription, on whatever scheduler the
 * subscriber chooses.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public enum dbUtil {
    instance;

    public Observable<Boolean> replaceUserInfo(UserInfo userInfo, List<UserInfo> friendsUserInfo) {
        return Observable.create(new SaveUserFriendsEmitter(this, userInfo, friendsUserInfo));
    }

    public Observable<List<FriendsBean>> loadFriends() {
        return Observable.create(new LoadFriendsEmitter(this));
    }

    public Observable<UserInfo> loadUserInfo() {
        return Observable.create(new LoadFirstUserEmitter(this));
    }

    public Observable<UserInfo> saveUserInfo(UserInfo userInfo) {
        return Observable.create(new SaveUserEmitter(this, userInfo));
    }

    public Observable<List<FriendsBean>> loadFriendsByUsers(List<UserInfo> friendsUserInfo) {
        return Observable.create(new SaveFriendsListEmitter(this, friendsUserInfo));
    }

    public Observable<Boolean> deleteFriend(String userId) {
        return Observable.create(new FriendDeleter(this, userId));
    }

    /**
     * The arguments are passed to the updater in the order income, then integral.
     */
    public Observable<UserInfo> updateIncomeIntegral(double integral, int income) {
        return Observable.create(new IncomeIntegralUpdater(this, income, integral));
    }

    public Observable<Boolean> clearAllData() {
        return Observable.create(new DataClearer(this));
    }

    public Observable<UserInfo> updatePhotoNum(int type, int photoNum) {
        return Observable.create(new PhotoNumUpdater(this, type, photoNum));
    }
}
