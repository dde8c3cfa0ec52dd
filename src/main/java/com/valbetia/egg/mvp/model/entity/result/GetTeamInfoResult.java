/*
 * Carries a team's members grouped under string keys, as a map from each key to a list of
 * TeamMemberInfo entries. Each entry holds a user's id, nickname, avatar and its date, sex and an
 * int mLocal. GETINFO_SUCCESS and GETINFO_FAILED give the two outcome codes.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

import java.util.List;
import java.util.Map;

public class GetTeamInfoResult extends BaseResult {

    //获取成功
    public static final int GETINFO_SUCCESS = 100;
    //获取失败
    public static final int GETINFO_FAILED = 200;

    /**
     * Null until set; the setter keeps the given map itself, so later changes to that map show
     * through the getter.
     */
    private Map<String, List<TeamMemberInfo>> mTeamMemberInfoList;

    public Map<String, List<TeamMemberInfo>> getmTeamMemberInfoList() {
        return mTeamMemberInfoList;
    }

    public void setmTeamMemberInfoList(Map<String, List<TeamMemberInfo>> mTeamMemberInfoList) {
        this.mTeamMemberInfoList = mTeamMemberInfoList;
    }

    @Override
    public String toString() {
        // Prints through Map.toString, which calls each list's toString and each member's toString
        // in turn.
        return "GetTeamInfoResult{" +
                "mTeamMemberInfoList=" + mTeamMemberInfoList +
                '}';
    }

    /**
     * Static nested class, so members can be made without an enclosing result object.
     */
    public static class TeamMemberInfo {
        private String mAvatar;
        private String mAvatarDate;
        private int mLocal;
        private String mNickName;
        private int mSex;
        private String mUserId;

        public String getmAvatar() {
            return mAvatar;
        }

        public String getmAvatarDate() {
            return mAvatarDate;
        }

        public int getmLocal() {
            return mLocal;
        }

        public String getmNickName() {
            return mNickName;
        }

        public int getmSex() {
            return mSex;
        }

        public String getmUserId() {
            return mUserId;
        }

        public void setmAvatar(String mAvatar) {
            this.mAvatar = mAvatar;
        }

        public void setmAvatarDate(String mAvatarDate) {
            this.mAvatarDate = mAvatarDate;
        }

        public void setmLocal(int mLocal) {
            this.mLocal = mLocal;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public void setmSex(int mSex) {
            this.mSex = mSex;
        }

        public void setmUserId(String mUserId) {
            this.mUserId = mUserId;
        }

        @Override
        public String toString() {
            // Prints all six fields, with strings in quotes, so unset strings show as 'null'.
            return "TeamMemberInfo{" +
                    "mUserId='" + mUserId + '\'' +
                    ", mNickName='" + mNickName + '\'' +
                    ", mAvatar='" + mAvatar + '\'' +
                    ", mAvatarDate='" + mAvatarDate + '\'' +
                    ", mLocal=" + mLocal +
                    ", mSex=" + mSex +
                    '}';
        }
    }


}
