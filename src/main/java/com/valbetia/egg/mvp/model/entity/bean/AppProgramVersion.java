/*
 * Holds one app release record as four private fields with plain getters and setters, adding no
 * checks or logic beyond what BaseBean supplies.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class AppProgramVersion extends BaseBean {
    private String mDownLoadPath;
    /**
     * Primitive int, so it reads 0 until set, while the name, info and download path stay null
     * until their setters run.
     */
    private int mVersionCode;
    private String mVersionInfo;
    private String mVersionName;

    public String getmDownLoadPath() {
        return mDownLoadPath;
    }

    public int getmVersionCode() {
        return mVersionCode;
    }

    public String getmVersionInfo() {
        return mVersionInfo;
    }

    public String getmVersionName() {
        return mVersionName;
    }

    public void setmDownLoadPath(String mDownLoadPath) {
        this.mDownLoadPath = mDownLoadPath;
    }

    public void setmVersionCode(int mVersionCode) {
        this.mVersionCode = mVersionCode;
    }

    public void setmVersionInfo(String mVersionInfo) {
        this.mVersionInfo = mVersionInfo;
    }

    public void setmVersionName(String mVersionName) {
        this.mVersionName = mVersionName;
    }
}
