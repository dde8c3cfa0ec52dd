/*
 * Saves the current user and then each friend through LitePal, refreshing RongIM's user info cache
 * for every friend on the way. The result is a single Boolean: true when all saves succeed, false
 * at the first failed save. Only null input ends the stream with an error.
 */
package com.valbetia.egg.app.util;

import android.net.Uri;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.rong.imkit.RongIM;

import java.util.List;

class SaveUserFriendsEmitter implements ObservableOnSubscribe<Boolean> {
    final dbUtil util;
    final UserInfo user;
    final List friends;

    SaveUserFriendsEmitter(dbUtil util, UserInfo user, List friends) {
        this.util = util;
        this.user = user;
        this.friends = friends;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        if (user != null && friends != null) {
            if (user.saveOrUpdate()) {
                List<UserInfo> userInfo = friends;
                for (UserInfo info : userInfo) {
                    FriendsBean f = new FriendsBean();
                    f.setmUserId(info.getUserid());
                    f.setmAvatar(info.getAvatar());
                    f.setmNickName(info.getNickname());
                    f.setmSignature(info.getSignature());
                    f.setmAvatarDate(info.getAvatarDate());
                    f.setmAge(info.getAge());
                    f.setmSex(info.getSex());
                    // An avatar holding "http" is taken as a full link; any other value is treated
                    // as a path and appended to the CDN base, so "a.png" becomes that base
                    // followed by "a.png".
                    if(info.getAvatar().contains("http")){
                        // The nickname goes through CommonUtils.unescapeUnicode before it is put
                        // in the cache entry.
                        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(info.getUserid(), CommonUtils.unescapeUnicode(info.getNickname()), Uri.parse(info.getAvatar())));
                    }else{
                        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(info.getUserid(), CommonUtils.unescapeUnicode(info.getNickname()), Uri.parse("http://cdn.example/egg222/"+info.getAvatar())));
                    }
                    // The cache is refreshed before this save, so a friend whose save fails still
                    // appears in RongIM's cache, and friends saved earlier stay written.
                    if (!f.saveOrUpdate("mUserId = ?", f.getmUserId())) {
                        e.onNext(false);
                        e.onComplete();
                        return;
                    }
                }
                e.onNext(true);
                e.onComplete();
            } else {
                e.onNext(false);
                e.onComplete();
            }
        } else {
            e.onError(new NullPointerException("传入数据为null!"));
        }
    }
}
