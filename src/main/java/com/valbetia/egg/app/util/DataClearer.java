/*
 * RxJava source that deletes every stored UserInfo, FriendsBean and AppProgramVersion row through
 * LitePal and then emits true. dbUtil.clearAllData wraps it, and LogoutHelper subscribes to it on
 * the io scheduler.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.AppProgramVersion;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.litepal.crud.DataSupport;

class DataClearer implements ObservableOnSubscribe<Boolean> {
    final dbUtil util;

    DataClearer(dbUtil util) {
        this.util = util;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        DataSupport.deleteAll(UserInfo.class);
        DataSupport.deleteAll(FriendsBean.class);
        DataSupport.deleteAll(AppProgramVersion.class);
        // If a delete throws, the exception leaves subscribe and Observable.create reports it as
        // onError, so true means all three deletes ran.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
