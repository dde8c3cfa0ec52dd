/*
 * Carries the newest version record returned by a version check, as one VersionInfo holding code,
 * name, download path, release time and update notes. INQUIRE_SUCCESS and INQUIRE_FAILED give the
 * two outcome codes.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 检查服务器是否有新版本
 */

public class GetNewVersionInfoResult extends BaseResult {

    //查询成功
    public static final int INQUIRE_SUCCESS = 100;
    //查询失败
    public static final int INQUIRE_FAILED = 200;


    /**
     * Null until set, so callers reading it must allow for that.
     */
    private VersionInfo mVersionInfo;

    public VersionInfo getmVersionInfo() {
        return mVersionInfo;
    }

    public void setmVersionInfo(VersionInfo mVersionInfo) {
        this.mVersionInfo = mVersionInfo;
    }

    /**
     * 版本信息
     */
    public static class VersionInfo {

        /**
         * The int version code allows numeric comparison between versions, unlike the free-text
         * mVersionName.
         */
        private int mVersionCode;
        /**
         * Kept as a plain String; nothing here checks or parses it.
         */
        private String mVersionDownPath;
        private String mVersionName;
        /**
         * Release time stays a raw string, with no date parsing here.
         */
        private String mVersionReleaseTime;
        private String mVersionUpdateInfo;

        public int getmVersionCode() {
            return mVersionCode;
        }

        public String getmVersionDownPath() {
            return mVersionDownPath;
        }

        public String getmVersionName() {
            return mVersionName;
        }

        public String getmVersionReleaseTime() {
            return mVersionReleaseTime;
        }

        public String getmVersionUpdateInfo() {
            return mVersionUpdateInfo;
        }

        public void setmVersionCode(int mVersionCode) {
            this.mVersionCode = mVersionCode;
        }

        public void setmVersionDownPath(String mVersionDownPath) {
            this.mVersionDownPath = mVersionDownPath;
        }

        public void setmVersionName(String mVersionName) {
            this.mVersionName = mVersionName;
        }

        public void setmVersionReleaseTime(String mVersionReleaseTime) {
            this.mVersionReleaseTime = mVersionReleaseTime;
        }

        public void setmVersionUpdateInfo(String mVersionUpdateInfo) {
            this.mVersionUpdateInfo = mVersionUpdateInfo;
        }
    }


}
