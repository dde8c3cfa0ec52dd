/*
 * Holds the reply to a user data card request: a status code and message, plus one nested
 * DataCardInfo with profile text, photo lists and heart, charm and wealth values. Callers compare
 * getCode() against DataCardInfo_SUCCESS or DataCardInfo_FAILED, which have the same values, 100
 * and 200, as UnifiedReturnCode.SUCCESS and FAILED. Both classes are plain holders with no checks.
 * Each getter returns what its setter stored, or null, 0 or 0.0 if that setter was never called.
 */
package com.valbetia.egg.mvp.model.entity.result;

import java.util.List;

/**
 * 用于用户相关信息配置
 */

public class UserDataCardInfoResult {
    // 配置信息
    private int code;
    private String msg;

    // 用户信息
    private DataCardInfo mDataCardInfo;

    // 信息获取成功
    public static final int DataCardInfo_SUCCESS = 100;

    /**
     * No constant here matches the empty-data code 300 from UnifiedReturnCode, so such a reply is
     * neither DataCardInfo_SUCCESS nor DataCardInfo_FAILED.
     */
    public static final int DataCardInfo_FAILED = 200;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null until setmDataCardInfo runs, so on a failure reply with no card, callers must
     * check for null before reading card fields.
     */
    public DataCardInfo getmDataCardInfo() {
        return mDataCardInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setmDataCardInfo(DataCardInfo mDataCardInfo) {
        this.mDataCardInfo = mDataCardInfo;
    }

    @Override
    public String toString() {
        // Labels the values mCode and mMsg in the output, though the fields are named code and
        // msg; the card is printed through DataCardInfo.toString, or as null.
        return "UserDataCardInfoResult{" +
                "mCode=" + code +
                ", mMsg='" + msg + '\'' +
                ", mDataCardInfo=" + mDataCardInfo +
                '}';
    }

    /**
     * A static nested class, so a card can be created and filled without an outer result instance.
     */
    public static class DataCardInfo {
        private String mNickName;
        private int mSex;
        private int mAge;
        private String mSignature;
        private String mEmotion;
        private String mHobbies;
        private String mDatingPurpose;
        private String mAvatar;
        private String mLocation;
        /**
         * Kept as a double, so fractional values are held, while the charm and wealth values are
         * whole ints.
         */
        private double mHeartValue;
        private int mCharmValue;
        private int mWealthValue;
        private String mAvatarDate;
        /**
         * Both photo lists are stored by reference as given to their setters, and the getters
         * return that same list, so a caller's later changes to it show up here.
         */
        private List<String> mPublicPhotos;
        private List<String> mPrivatePhotos;
        private String userLabel;
        private int heart_person;

        // 爱意值分布图
        private String heart_value_map;

        public int getHeart_person() {
            return heart_person;
        }

        /**
         * The distribution map is kept as one plain String; this class neither parses it nor
         * checks its format.
         */
        public String getHeart_value_map() {
            return heart_value_map;
        }

        public String getUserLabel() {
            return userLabel;
        }

        public int getmAge() {
            return mAge;
        }

        public String getmAvatar() {
            return mAvatar;
        }

        public String getmAvatarDate() {
            return mAvatarDate;
        }

        public int getmCharmValue() {
            return mCharmValue;
        }

        public String getmDatingPurpose() {
            return mDatingPurpose;
        }

        public String getmEmotion() {
            return mEmotion;
        }

        public double getmHeartValue() {
            return mHeartValue;
        }

        public String getmHobbies() {
            return mHobbies;
        }

        public String getmLocation() {
            return mLocation;
        }

        public String getmNickName() {
            return mNickName;
        }

        public List<String> getmPrivatePhotos() {
            return mPrivatePhotos;
        }

        public List<String> getmPublicPhotos() {
            return mPublicPhotos;
        }

        public int getmSex() {
            return mSex;
        }

        public String getmSignature() {
            return mSignature;
        }

        public int getmWealthValue() {
            return mWealthValue;
        }

        public void setHeart_person(int heart_person) {
            this.heart_person = heart_person;
        }

        public void setHeart_value_map(String heart_value_map) {
            this.heart_value_map = heart_value_map;
        }

        public void setUserLabel(String userLabel) {
            this.userLabel = userLabel;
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

        public void setmCharmValue(int mCharmValue) {
            this.mCharmValue = mCharmValue;
        }

        public void setmDatingPurpose(String mDatingPurpose) {
            this.mDatingPurpose = mDatingPurpose;
        }

        public void setmEmotion(String mEmotion) {
            this.mEmotion = mEmotion;
        }

        public void setmHeartValue(double mHeartValue) {
            this.mHeartValue = mHeartValue;
        }

        public void setmHobbies(String mHobbies) {
            this.mHobbies = mHobbies;
        }

        public void setmLocation(String mLocation) {
            this.mLocation = mLocation;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public void setmPrivatePhotos(List<String> mPrivatePhotos) {
            this.mPrivatePhotos = mPrivatePhotos;
        }

        public void setmPublicPhotos(List<String> mPublicPhotos) {
            this.mPublicPhotos = mPublicPhotos;
        }

        public void setmSex(int mSex) {
            this.mSex = mSex;
        }

        public void setmSignature(String mSignature) {
            this.mSignature = mSignature;
        }

        public void setmWealthValue(int mWealthValue) {
            this.mWealthValue = mWealthValue;
        }

        @Override
        public String toString() {
            // Prints every field except heart_value_map, so that value never appears in this
            // string; lists print in the form [a, b], and unset fields print as null or 0.
            return "DataCardInfo{" +
                    "mNickName='" + mNickName + '\'' +
                    ", mSex=" + mSex +
                    ", mAge=" + mAge +
                    ", mSignature='" + mSignature + '\'' +
                    ", mEmotion='" + mEmotion + '\'' +
                    ", mHobbies='" + mHobbies + '\'' +
                    ", mDatingPurpose='" + mDatingPurpose + '\'' +
                    ", mAvatar='" + mAvatar + '\'' +
                    ", mLocation='" + mLocation + '\'' +
                    ", mHeartValue=" + mHeartValue +
                    ", mCharmValue=" + mCharmValue +
                    ", mWealthValue=" + mWealthValue +
                    ", mAvatarDate='" + mAvatarDate + '\'' +
                    ", mPublicPhotos=" + mPublicPhotos +
                    ", mPrivatePhotos=" + mPrivatePhotos +
                    ", userLabel='" + userLabel + '\'' +
                    ", heart_person=" + heart_person +
                    '}';
        }
    }
}
