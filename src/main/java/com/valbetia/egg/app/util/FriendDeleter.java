/*
 * RxJava source behind dbUtil.deleteFriend. It finds the stored friends whose mUserId contains the
 * given id, deletes the first one found, and emits whether a row was removed, or reports an error
 * when nothing matches.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.litepal.crud.DataSupport;

class FriendDeleter implements ObservableOnSubscribe<Boolean> {
    final dbUtil util;
    final String userId;

    FriendDeleter(dbUtil util, String userId) {
        this.util = util;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Only the mUserId column is loaded, and the like pattern matches any id that contains
        // userId as a substring.
        List<FriendsBean> list = DataSupport.select("mUserId")
                .where("mUserId like ?", "%" + userId + "%")
                .find(FriendsBean.class);
        if (list != null && list.size() > 0) {
            if (list.get(0).delete() > 0) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        } else {
            emitter.onError(new NullPointerException("数据不存在..."));
        }
        emitter.onComplete();
    }
}
