/*
 * Carries a contact's user id, nickname and avatar plus an int status, as plain fields with
 * getters and setters.
 */
package com.valbetia.egg.mvp.model.entity.bean;

public class ContactNotificationMessageData {

    /**
     * Defaults to 0 until set; no status values are defined or checked in this class.
     */
    private int mStatus;

    private String mAvatar;
    private String mNickName;
    private String mUserId;

    public String getmAvatar() {
        return mAvatar;
    }

    public String getmNickName() {
        return mNickName;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }
    public int getmStatus() {
        return mStatus;
    }
    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }
}
