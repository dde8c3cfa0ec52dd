/*
 * Adds a user label string to the BaseResult reply, with its own success and failure codes, 100
 * and 200, matching UnifiedReturnCode.SUCCESS and FAILED.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 用于存放用户标签结果返回
 */

public class UserLabelResult extends BaseResult {
    private String mUserLabel;

    // 定义返回结果参数
    public static final int USERLABEL_SUCCESS = 100;

    public static final int USERLABEL_FAILED = 200;

    public String getmUserLabel() {
        return mUserLabel;
    }

    public void setmUserLabel(String mUserLabel) {
        this.mUserLabel = mUserLabel;
    }
}
