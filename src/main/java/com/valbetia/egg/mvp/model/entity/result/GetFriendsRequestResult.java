/*
 * Carries the pending friend requests as a list of RequestUserInfo items. Each item holds a user's
 * id, nickname, avatar and its date, sex, age, a message and an int code. The list starts as null
 * and is set and read as a whole.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

import java.util.List;

/**
 * 获取新的好友请求返回的结果
 */

public class GetFriendsRequestResult extends BaseResult {
    /**
     * The setter keeps the given list itself, so changes made to that list later show through
     * getRequestList.
     */
    private List<RequestUserInfo> requestList;

    public List<RequestUserInfo> getRequestList() {
        return requestList;
    }

    public void setRequestList(List<RequestUserInfo> requestList) {
        this.requestList = requestList;
    }

    @Override
    public String toString() {
        // RequestUserInfo defines no toString, so each item prints as its class name and hash code
        // rather than its fields.
        return "GetFriendsRequestResult{" +
                "requestList=" + requestList +
                '}';
    }

    /**
     * Static nested class, so items can be made without an enclosing result object.
     */
    public static class RequestUserInfo {
        private int mAge;
        private String mAvatar;
        private String mAvatarDate;
        private int mCode;
        private String mNickName;
        /**
         * mRequestMessgae keeps this spelling in its getter and setter, so any code reaching it
         * must use the same name.
         */
        private String mRequestMessgae;
        private int mSex;
        private String mUserId;

        public int getmAge() {
            return mAge;
        }

        public String getmAvatar() {
            return mAvatar;
        }

        public String getmAvatarDate() {
            return mAvatarDate;
        }

        public int getmCode() {
            return mCode;
        }

        public String getmNickName() {
            return mNickName;
        }

        public String getmRequestMessgae() {
            return mRequestMessgae;
        }

        public int getmSex() {
            return mSex;
        }

        public String getmUserId() {
            return mUserId;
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

        public void setmCode(int mCode) {
            this.mCode = mCode;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public void setmRequestMessgae(String mRequestMessgae) {
            this.mRequestMessgae = mRequestMessgae;
        }

        public void setmSex(int mSex) {
            this.mSex = mSex;
        }

        public void setmUserId(String mUserId) {
            this.mUserId = mUserId;
        }
    }


}
