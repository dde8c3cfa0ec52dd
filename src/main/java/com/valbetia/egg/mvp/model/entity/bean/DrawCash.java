package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

/**
 * 提现记录，也是提现申请的内容。A request sets userid, account and amount (in yuan); the
 * server fills in balance, status and createtime.
 */
public class DrawCash extends BaseBean {

    private String userid;
    //提现账号
    private String account;
    //提现金额
    private double amount;
    //提现后余额
    private double balance;
    //处理状态
    private String status;
    private String createtime;

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
