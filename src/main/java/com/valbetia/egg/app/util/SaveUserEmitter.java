/*
 * Saves or updates one UserInfo through LitePal and emits that same object, then completes; a
 * failed save or a null user ends the stream with an error instead.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class SaveUserEmitter implements ObservableOnSubscribe<UserInfo> {
    final dbUtil util;
    final UserInfo user;

    SaveUserEmitter(dbUtil util, UserInfo user) {
        this.util = util;
        this.user = user;
    }

    @Override
    public void subscribe(ObservableEmitter<UserInfo> e) throws Exception {
        if (user != null) {
            // Without conditions, saveOrUpdate inserts a new row or updates the row already saved
            // for this object.
            if(user.saveOrUpdate()){
                e.onNext(user);
                e.onComplete();
            }else{
                e.onError(new Exception("数据库保存出错"));
            }
        } else {
            e.onError(new NullPointerException("传入数据为null!"));
        }
    }
}
