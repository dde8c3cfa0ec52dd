/*
 * Carries a list of short user records on top of BaseResult for user list replies. Each
 * SimpleUserInfoDb is built either from a full UserInfo, copying eight values at construction, or
 * from just a nickname, id and avatar. Because values are read once, later reassignments inside
 * that UserInfo are not reflected here. The list itself is stored and returned by reference, so
 * the caller and the result share it.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import java.util.List;

/**
 * 用于获取用户列表时使用
 */

public class UserListResult extends BaseResult {

    private List<SimpleUserInfoDb> userInfoDbs;

    public List<SimpleUserInfoDb> getUserInfoDbs() {
        return userInfoDbs;
    }

    public void setUserInfoDbs(List<SimpleUserInfoDb> userInfoDbs) {
        this.userInfoDbs = userInfoDbs;
    }

    /**
     * Prints only the list, not the code or message held in BaseResult.
     */
    @Override
    public String toString() {
        return "UserListResult{" +
                "userInfoDbs=" + userInfoDbs +
                '}';
    }

    public static class SimpleUserInfoDb{
        private String nickname;
        private String userid;
        /**
         * Holds the avatar value; the UserInfo constructor fills it from getAvatar().
         */
        private String portraituri;
        private String AvatarDate;
        private String createtime;
        private String lastlogintime;
        private int sex;
        private String Signature;

        /**
         * Leaves every String field null and sex at 0, for the setters to fill in.
         */
        public SimpleUserInfoDb() {
        }

        public String getAvatarDate() {
            return AvatarDate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLastlogintime() {
            return lastlogintime;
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

        /**
         * The parameter differs from the field only in letter case, so the bare assignment reaches
         * the field without needing this.
         */
        public void setAvatarDate(String avatarDate) {
            AvatarDate = avatarDate;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setLastlogintime(String lastlogintime) {
            this.lastlogintime = lastlogintime;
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

        @Override
        public String toString() {
            // Leaves out Signature, so the signature never appears in this string even when it is
            // set.
            return "SimpleUserInfoDb{" +
                    "nickname='" + nickname + '\'' +
                    ", userid='" + userid + '\'' +
                    ", portraituri='" + portraituri + '\'' +
                    ", AvatarDate='" + AvatarDate + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", lastlogintime='" + lastlogintime + '\'' +
                    ", sex=" + sex +
                    '}';
        }

        /**
         * Reads each value through UserInfo getters; a null userInfo throws NullPointerException
         * on the first getter call, before any field is set.
         */
        public SimpleUserInfoDb(UserInfo userInfo) {
            this.nickname = userInfo.getNickname();
            this.userid = userInfo.getUserid();
            this.portraituri = userInfo.getAvatar();
            this.AvatarDate = userInfo.getAvatarDate();
            this.createtime = userInfo.getCreatetime();
            this.lastlogintime = userInfo.getLastlogintime();
            this.sex = userInfo.getSex();
            this.Signature = userInfo.getSignature();
        }

        /**
         * Sets only nickname, id and avatar, so the times, avatar date and signature stay null and
         * sex stays 0.
         */
        public SimpleUserInfoDb(String nickname, String userid, String portraituri) {
            this.nickname = nickname;
            this.userid = userid;
            this.portraituri = portraituri;
        }
    }
}
