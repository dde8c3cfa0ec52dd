/*
 * Adds a phone number to the BaseResult reply for a password check, with paired code and message
 * constants for success (100) and failure (200), the same codes as UnifiedReturnCode.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 用于接收用户密码的验证返回
 */

public class VerifyUserPasswordResult extends BaseResult {

    private String mPhone;

    public static final int VERIFY_SUCCESS_CODE = 100;
    public static final String VERIFY_SUCCESS_MSG = "验证成功";

    public static final int VERIFY_FAILED_CODE = 200;
    public static final String VERIFY_FAILED_MSG = "验证失败";

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }
}
