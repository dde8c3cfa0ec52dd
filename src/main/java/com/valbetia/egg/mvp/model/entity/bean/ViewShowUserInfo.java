/*
 * Holds the user id, nickname and avatar needed to show a user, with the avatar turned into an
 * Android Uri as it is set.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import android.net.Uri;

public class ViewShowUserInfo {
    //用户ID
    private String mUserId;
    //用户昵称
    private String mNickName;
    //用户头像
    private Uri mAvatar;

    public ViewShowUserInfo() {
    }

    public Uri getmAvatar() {
        return mAvatar;
    }

    public String getmNickName() {
        return mNickName;
    }

    public String getmUserId() {
        return mUserId;
    }

    /**
     * Takes a String but stores and returns a Uri, parsed on each call; Uri.parse does not check
     * the text's form, so any non-null string is accepted.
     */
    public void setmAvatar(String mAvatar) {
        this.mAvatar = Uri.parse(mAvatar);
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public String toString() {
        return "ViewShowUserInfo{" +
                "mUserId='" + mUserId + '\'' +
                ", mNickName='" + mNickName + '\'' +
                ", mAvatar='" + mAvatar + '\'' +
                '}';
    }
}
