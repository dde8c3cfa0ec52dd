/*
 * Turns a boolean gate into the friends request for FragmentContactsPresenter. True returns the
 * FriendsModel's fetchFriends stream. False returns an empty Observable that completes without
 * emitting, so downstream receives no onNext and no error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class FriendsFetchFunction implements Function<Boolean, ObservableSource<List<FriendsBean>>> {

    final FragmentContactsPresenter presenter;

    FriendsFetchFunction(FragmentContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<FriendsBean>> apply(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            return presenter.mModel.fetchFriends();
        } else {
            // An empty source completes right away, so a false gate finishes the chain quietly.
            return Observable.empty();
        }
    }
}
