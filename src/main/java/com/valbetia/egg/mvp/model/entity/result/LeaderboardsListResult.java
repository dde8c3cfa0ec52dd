/*
 * Carries a leaderboard as a list of LeaderboardsUserInfo entries. Each entry holds a user's
 * nickname, id, signature, portraituri, avatar date, creation time, sex, age, and charm and wealth
 * values. The list is set and read as a whole and starts as null.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

import java.util.List;

/**
 * 排行榜返回的结果
 */

public class LeaderboardsListResult extends BaseResult {
    /**
     * Entries stay in the order they were set; nothing here sorts them by CharmValue or
     * WealthValue.
     */
    private List<LeaderboardsUserInfo> mUserInfo;

    public List<LeaderboardsUserInfo> getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(List<LeaderboardsUserInfo> mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls each entry's toString.
        return "LeaderboardsListResult{" +
                "mUserInfo=" + mUserInfo +
                '}';
    }

    /**
     * Static nested class, so entries can be made without an enclosing result object.
     */
    public static class LeaderboardsUserInfo {
        /**
         * Field names mix cases, such as nickname beside Signature and CharmValue. Setters like
         * setSignature assign to the capitalized field, so a rename must change the field and its
         * accessors together.
         */
        private String nickname;
        private String userid;
        private String Signature;
        /**
         * portraituri is kept as a plain String, with no parsing here.
         */
        private String portraituri;
        private String AvatarDate;
        private String createtime;
        private int sex;
        /**
         * Age, CharmValue and WealthValue are ints, and unset ones read as 0.
         */
        private int Age;
        private int CharmValue;
        private int WealthValue;

        public int getAge() {
            return Age;
        }

        public String getAvatarDate() {
            return AvatarDate;
        }

        public int getCharmValue() {
            return CharmValue;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraituri() {
            return portraituri;
        }

        public int getSex() {
            return sex;
        }

        public String getSignature() {
            return Signature;
        }

        public String getUserid() {
            return userid;
        }

        public int getWealthValue() {
            return WealthValue;
        }

        public void setAge(int age) {
            Age = age;
        }

        public void setAvatarDate(String avatarDate) {
            AvatarDate = avatarDate;
        }

        public void setCharmValue(int charmValue) {
            CharmValue = charmValue;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPortraituri(String portraituri) {
            this.portraituri = portraituri;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setWealthValue(int wealthValue) {
            WealthValue = wealthValue;
        }

        @Override
        public String toString() {
            // Prints every field, strings in quotes and numbers as they are, except Age, which is
            // left out.
            return "LeaderboardsUserInfo{" +
                    "nickname='" + nickname + '\'' +
                    ", userid='" + userid + '\'' +
                    ", Signature='" + Signature + '\'' +
                    ", portraituri='" + portraituri + '\'' +
                    ", AvatarDate='" + AvatarDate + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", sex=" + sex +
                    ", CharmValue=" + CharmValue +
                    ", WealthValue=" + WealthValue +
                    '}';
        }
    }
}
