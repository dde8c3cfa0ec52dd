/*
 * Pairs a User with an int code saying which way it logs in, with the codes kept as constants
 * here.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class UserRequest extends BaseBean {

    /**
     * Codes step by hundreds: 100 and 101 are both phone ways, 200 is QQ and 300 is WeChat. The
     * constructor and setWay accept any int.
     */
    public static final int LOGIN_BY_PHONE = 100;
    public static final int LOGIN_BY_PHONE_SMS = 101;
    public static final int LOGIN_BY_QQ = 200;
    public static final int LOGIN_BY_WECHAT = 300;

    private User user;

    private int way;

    public UserRequest(int way, User user) {
        this.way = way;
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public int getWay() {
        return way;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setWay(int way) {
        this.way = way;
    }
}
