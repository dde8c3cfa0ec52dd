package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

/**
 * Holds a user's point balances split by source and combines three of them into one total through
 * getInte.
 */
public class Integral extends BaseBean {
    private String mUserid;
    private Double mDrawCashIntegral;
    private int mRechargeIntegral;
    private int mGiftIntegral;
    /**
     * Boxed Double, so it starts as null until its setter runs.
     */
    private Double mCommissionIntegral;

    public double getInte(){
        // Adds gift and recharge as ints, then unboxes the commission Double, so
        // mCommissionIntegral must be non-null; for example 10 + 5 + 2.5 gives 17.5.
        // mDrawCashIntegral is not part of this total.
        return mGiftIntegral + mRechargeIntegral + mCommissionIntegral;
    }

    public Double getmCommissionIntegral() {
        return mCommissionIntegral;
    }

    public Double getmDrawCashIntegral() {
        return mDrawCashIntegral;
    }

    public int getmGiftIntegral() {
        return mGiftIntegral;
    }

    public int getmRechargeIntegral() {
        return mRechargeIntegral;
    }

    public String getmUserid() {
        return mUserid;
    }

    public void setmCommissionIntegral(Double mCommissionIntegral) {
        this.mCommissionIntegral = mCommissionIntegral;
    }

    public void setmDrawCashIntegral(Double mDrawCashIntegral) {
        this.mDrawCashIntegral = mDrawCashIntegral;
    }

    public void setmGiftIntegral(int mGiftIntegral) {
        this.mGiftIntegral = mGiftIntegral;
    }

    public void setmRechargeIntegral(int mRechargeIntegral) {
        this.mRechargeIntegral = mRechargeIntegral;
    }

    public void setmUserid(String mUserid) {
        this.mUserid = mUserid;
    }
}
