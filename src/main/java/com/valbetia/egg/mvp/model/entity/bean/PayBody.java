/*
 * Groups the values for one payment: user id, amount, ip and an activity number, with getters and
 * setters only.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class PayBody extends BaseBean {
    private String userid;
    /**
     * Boxed, so it is null until set, while activity as an int defaults to 0.
     */
    private Double amount;
    private String ip;
    private int activity;

    public int getActivity() {
        return activity;
    }

    public Double getAmount() {
        return amount;
    }

    public String getIp() {
        return ip;
    }

    public String getUserid() {
        return userid;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
