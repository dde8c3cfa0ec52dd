/*
 * Carries a registration's outcome as message texts and int codes for four cases, plus the new
 * user's id.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

public class RegisterResult extends BaseResult {
    //注册错误，没有正确的注册
    public static final String MSG_REGISTER_ERR = "没有正确的注册";
    //用户名已存在
    public static final String MSG_REGISTER_FAILED = "用户名已存在";
    //数据库保存失败
    public static final String MSG_REGISTER_DB = "数据库保存失败";
    //注册成功
    public static final String MSG_REGISTER_SUCCESS = "注册成功";

    /**
     * Each code pairs with the message of the same suffix: 1010 success, 1011 name taken, 1014
     * wrong registration, 1015 database save failure.
     */
    public static final int REGISTER_ERR = 1014;
    public static final int REGISTER_FAILED = 1011;
    public static final int REGISTER_DB = 1015;
    public static final int REGISTER_SUCCESS = 1010;

    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
