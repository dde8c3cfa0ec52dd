/*
 * Describes a friend's profile: user id, nickname, avatar with its own avatar date string, sex,
 * age, signature and a numeric id. The fields are declared between the accessors, so the full
 * field list is spread through the class; each accessor only reads or writes its own field.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class FriendsBean extends BaseBean {

    private int mSex;
    private String mSignature;

    public int getId() {
        return id;
    }

    /**
     * This int id is separate from the string mUserId; the two are set independently and neither
     * is derived from the other.
     */
    private int id;
    private String mAvatar;
    private int mAge;

    public int getmAge() {
        return mAge;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public String getmAvatarDate() {
        return mAvatarDate;
    }

    public String getmNickName() {
        return mNickName;
    }

    public int getmSex() {
        return mSex;
    }

    public String getmSignature() {
        return mSignature;
    }

    public String getmUserId() {
        return mUserId;
    }

    private String mAvatarDate;
    private String mNickName;
    private String mUserId;

    public void setId(int id) {
        this.id = id;
    }

    public void setmAge(int mAge) {
        this.mAge = mAge;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }


    public void setmAvatarDate(String mAvatarDate) {
        this.mAvatarDate = mAvatarDate;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmSex(int mSex) {
        this.mSex = mSex;
    }

    public void setmSignature(String mSignature) {
        this.mSignature = mSignature;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }
}
