/*
 * Emits the first UserInfo row stored through LitePal and then completes. With no rows it signals
 * an error instead, so the stream never completes empty.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.litepal.crud.DataSupport;

class LoadFirstUserEmitter implements ObservableOnSubscribe<UserInfo> {
    final dbUtil util;

    LoadFirstUserEmitter(dbUtil util) {
        this.util = util;
    }

    @Override
    public void subscribe(ObservableEmitter<UserInfo> e) throws Exception {
        List<UserInfo> userInfo = DataSupport.findAll(UserInfo.class);
        // A null result and an empty table both take the error branch.
        if (userInfo != null && userInfo.size() > 0) {
            e.onNext(userInfo.get(0));
            e.onComplete();
        } else {
            e.onError(new NullPointerException("没有数据"));
        }
    }
}
