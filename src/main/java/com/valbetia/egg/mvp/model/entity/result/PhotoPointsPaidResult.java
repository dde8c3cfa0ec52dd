/*
 * Carries the outcome of paying points for a photo: the points left afterwards and the resulting
 * charm value and income. POINTS_SUCCESS and POINTS_FAILED give the outcome codes.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

public class PhotoPointsPaidResult extends BaseResult{

    //支付成功
    public static final int POINTS_SUCCESS = 100;
    //支付失败
    public static final int POINTS_FAILED = 200;

    //花费积分后的剩余积分
    private double mRemainderPoints;
    //支付后的魅力值
    private int mCharmValue;
    //支付后的收入
    private int mIncome;


    public int getmCharmValue() {
        return mCharmValue;
    }

    public int getmIncome() {
        return mIncome;
    }

    /**
     * Remaining points are a double while charm value and income are ints, the same types UserInfo
     * uses for integral, charmvalue and income.
     */
    public double getmRemainderPoints() {
        return mRemainderPoints;
    }

    public void setmCharmValue(int mCharmValue) {
        this.mCharmValue = mCharmValue;
    }

    public void setmIncome(int mIncome) {
        this.mIncome = mIncome;
    }

    public void setmRemainderPoints(double mRemainderPoints) {
        this.mRemainderPoints = mRemainderPoints;
    }
}
