/*
 * Carries the reply to a user data request: code and msg, the user's own UserInfo in body, a
 * friends list and an AppProgramVersion. No value is checked or derived. Each field stays null, or
 * 0 for code, until its setter runs, and toString prints all five, with nested objects shown
 * through their own toString.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.mvp.model.entity.bean.AppProgramVersion;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import java.util.List;

/**
 * 用于存放用户数据请求返回的信息
 */

public class UserDataResult {
    private int code;
    private String msg;
    private UserInfo body;
    /**
     * Held by reference as passed to setFriends, so the caller and this object share one list.
     */
    private List<UserInfo> friends;
    private AppProgramVersion version;

    public UserInfo getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public List<UserInfo> getFriends() {
        return friends;
    }

    public String getMsg() {
        return msg;
    }

    public AppProgramVersion getVersion() {
        return version;
    }

    public void setBody(UserInfo body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFriends(List<UserInfo> friends) {
        this.friends = friends;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVersion(AppProgramVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "UserDataResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", body=" + body +
                ", friends=" + friends +
                ", version=" + version +
                '}';
    }
}
