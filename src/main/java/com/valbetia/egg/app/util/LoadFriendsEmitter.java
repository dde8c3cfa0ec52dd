/*
 * Loads every FriendsBean row through LitePal and emits them as one list, completing the stream
 * when rows exist.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.litepal.crud.DataSupport;

class LoadFriendsEmitter implements ObservableOnSubscribe<List<FriendsBean>> {
    final dbUtil util;

    LoadFriendsEmitter(dbUtil util) {
        this.util = util;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FriendsBean>> e) throws Exception {
        List<FriendsBean> friends = DataSupport.findAll(FriendsBean.class);
        // findAll reads the whole table, so the emitted list holds every stored friend.
        if (friends != null && friends.size() > 0) {
            e.onNext(friends);
            e.onComplete();
        } else {
            e.onNext(friends);
        }
    }
}
