/*
 * Carries the users that match a filter request as a list of FilterUserInfo items, along with
 * fixed message texts for the three outcomes. The list is reached through one getter and one
 * setter and starts as null. Each item holds a short profile: id, nickname, avatar and its date,
 * sex, signature and age.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 用户筛选返回的结果
 */

public class FilterUserResult extends BaseResult {

    //筛选失败
    public static final String MSG_FILTER_FAILED = "筛选失败";
    //没有符合条件的用户
    public static final String MSG_FILTER_NO_USER = "没有符合条件的用户";
    //筛选成功
    public static final String MSG_FILTER_SUCCESS = "筛选成功";

    /**
     * setFilterUserList stores the caller's list itself, not a copy, so later changes to that list
     * show through the getter.
     */
    private List<FilterUserInfo> FilterUserList;

    public List<FilterUserInfo> getFilterUserList() {
        return FilterUserList;
    }

    /**
     * 筛选出的用户属性
     */
    public class FilterUserInfo implements Serializable {

        /**
         * FilterUserInfo is a non-static inner class, so each item is tied to an enclosing
         * FilterUserResult and is made with outer.new FilterUserInfo(). Java serialization of an
         * item also writes that outer object, which must then be serializable too.
         */
        private String UserId;
        private String NickName;
        private String Avatar;
        private String AvatarDate;
        private int Sex;
        private String Signature;
        private int Age;

        public int getAge() {
            return Age;
        }

        public String getAvatar() {
            return Avatar;
        }

        public String getAvatarDate() {
            return AvatarDate;
        }

        public String getNickName() {
            return NickName;
        }

        public int getSex() {
            return Sex;
        }

        public String getSignature() {
            return Signature;
        }

        public String getUserId() {
            return UserId;
        }

        public void setAge(int age) {
            Age = age;
        }

        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        public void setAvatarDate(String avatarDate) {
            AvatarDate = avatarDate;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        @Override
        public String toString() {
            return "FilterUserInfo{" +
                    "UserId='" + UserId + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", Avatar='" + Avatar + '\'' +
                    ", AvatarDate='" + AvatarDate + '\'' +
                    ", Sex=" + Sex +
                    ", Signature='" + Signature + '\'' +
                    ", Age=" + Age +
                    '}';
        }
    }

    public void setFilterUserList(List<FilterUserInfo> filterUserList) {
        FilterUserList = filterUserList;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls each item's toString; a null list
        // prints as null.
        return "FilterUserResult{" +
                "FilterUserList=" + FilterUserList +
                '}';
    }
}
