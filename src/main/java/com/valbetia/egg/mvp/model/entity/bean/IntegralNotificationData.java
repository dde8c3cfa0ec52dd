/*
 * Holds the point figures for one notification: withdrawn, recharged and current total, plus an
 * income value and a date string.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class IntegralNotificationData extends BaseBean {

    /**
     * Kept as a plain string; no parsing or formatting happens here.
     */
    private String mDate;
    private double mIncome;
    private double mWithdraw;
    private double mRecharge;
    private double mNowIntegral;

    /**
     * The only constructor requires the withdraw, recharge and current-total values, while income
     * stays 0 and the date stays null until their setters run.
     */
    public IntegralNotificationData(double mWithdraw, double mRecharge, double mNowIntegral) {
        this.mWithdraw = mWithdraw;
        this.mRecharge = mRecharge;
        this.mNowIntegral = mNowIntegral;
    }

    public String getmDate() {
        return mDate;
    }

    public double getmIncome() {
        return mIncome;
    }

    public double getmNowIntegral() {
        return mNowIntegral;
    }

    public double getmRecharge() {
        return mRecharge;
    }

    public double getmWithdraw() {
        return mWithdraw;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public void setmIncome(double mIncome) {
        this.mIncome = mIncome;
    }

    public void setmNowIntegral(double mNowIntegral) {
        this.mNowIntegral = mNowIntegral;
    }

    public void setmRecharge(double mRecharge) {
        this.mRecharge = mRecharge;
    }

    public void setmWithdraw(double mWithdraw) {
        this.mWithdraw = mWithdraw;
    }
}
