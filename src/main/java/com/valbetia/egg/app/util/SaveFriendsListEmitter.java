/*
 * Copies each UserInfo in a given list into a FriendsBean, saves or updates it through LitePal
 * keyed by user id, and emits the saved beans as one list before completing. A failed save or a
 * null list ends the stream with an error.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class SaveFriendsListEmitter implements ObservableOnSubscribe<List<FriendsBean>> {
    final dbUtil util;
    final List friends;

    SaveFriendsListEmitter(dbUtil util, List friends) {
        this.util = util;
        this.friends = friends;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FriendsBean>> e) throws Exception {

        if (friends != null) {
            List<FriendsBean> friends = new ArrayList<>();
            // The raw list is read as UserInfo elements, so any other element type fails with
            // ClassCastException inside the loop.
            List<UserInfo> userInfo = this.friends;
            for (UserInfo info : userInfo) {
                FriendsBean f = new FriendsBean();
                f.setmUserId(info.getUserid());
                f.setmAvatar(info.getAvatar());
                f.setmNickName(info.getNickname());
                f.setmSignature(info.getSignature());
                f.setmAvatarDate(info.getAvatarDate());
                f.setmAge(info.getAge());
                f.setmSex(info.getSex());
                // The condition makes LitePal update the row whose mUserId matches or insert a new
                // one; beans saved before a failure stay written.
                if (!f.saveOrUpdate("mUserId = ?", f.getmUserId())) {
                    e.onError(new Exception("数据库保存出错"));
                    return;
                }
                friends.add(f);
            }
            e.onNext(friends);
            e.onComplete();
        } else {
            e.onError(new NullPointerException("传入数据为null!"));
        }
    }
}
