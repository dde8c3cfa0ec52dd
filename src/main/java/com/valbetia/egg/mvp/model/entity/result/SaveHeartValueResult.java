/*
 * Carries the outcome of rating a user: the target's resulting heart value and how many users have
 * rated them. SAVE_SUCCESS and SAVE_FAILED give the outcome codes.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

public class SaveHeartValueResult extends BaseResult {

    //评价成功
    public static final int SAVE_SUCCESS = 100;
    //评价失败
    public static final int SAVE_FAILED = 200;

    //目标人评价的分数
    private double mHeartValue;
    //目标人已被多少人评价
    private int mAssessmentPerson;

    public int getmAssessmentPerson() {
        return mAssessmentPerson;
    }

    /**
     * A double score, matching the type of UserInfo.heartvalue.
     */
    public double getmHeartValue() {
        return mHeartValue;
    }

    public void setmAssessmentPerson(int mAssessmentPerson) {
        this.mAssessmentPerson = mAssessmentPerson;
    }

    public void setmHeartValue(double mHeartValue) {
        this.mHeartValue = mHeartValue;
    }
}
