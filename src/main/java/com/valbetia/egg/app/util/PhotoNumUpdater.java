/*
 * RxJava source behind dbUtil.updatePhotoNum. It sets either the public or the private photo count
 * on the first stored UserInfo, saves it and emits the updated user; an empty table or a failed
 * save ends in onError instead.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.litepal.crud.DataSupport;

class PhotoNumUpdater implements ObservableOnSubscribe<UserInfo> {
    final dbUtil util;
    final int type;
    final int photoNum;

    PhotoNumUpdater(dbUtil util, int type, int photoNum) {
        this.util = util;
        this.type = type;
        this.photoNum = photoNum;
    }

    @Override
    public void subscribe(ObservableEmitter<UserInfo> emitter) throws Exception {
        List<UserInfo> list = DataSupport.findAll(UserInfo.class);
        if (list != null && list.size() > 0) {
            // Only the first row returned by findAll is changed; any other rows are left
            // untouched.
            UserInfo user = list.get(0);
            // type 1 updates the public photo count, anything else the private one
            if (type == 1) {
                user.setPublicPhotoNum(photoNum);
            } else {
                user.setPrivatePhotoNum(photoNum);
            }
            if (user.saveOrUpdate()) {
                emitter.onNext(user);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("数据库保存出错"));
            }
        } else {
            emitter.onError(new NullPointerException("没有数据"));
        }
    }
}
