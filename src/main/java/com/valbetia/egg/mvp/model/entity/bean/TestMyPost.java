/*
 * Holds one post summary with a title, date, reason, and int counters and codes; getters and
 * setters pass each value straight through.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.util.Date;

public class TestMyPost extends BaseBean {

    private String mTitle;
    /**
     * mState and mStatus are two separate ints with no link between them in this class; neither is
     * checked against a range.
     */
    private int mState ;
    private String mReason;
    private Date mDate ;
    /**
     * Counts such as mConmment and mLike are set from outside; nothing here increments them.
     */
    private int mConmment ;
    private int mLike ;
    private int mStatus ;

    public int getmConmment() {
        return mConmment;
    }

    public Date getmDate() {
        return mDate;
    }

    public int getmLike() {
        return mLike;
    }

    public String getmReason() {
        return mReason;
    }

    public int getmState() {
        return mState;
    }

    public int getmStatus() {
        return mStatus;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmConmment(int mConmment) {
        this.mConmment = mConmment;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public void setmLike(int mLike) {
        this.mLike = mLike;
    }

    public void setmReason(String mReason) {
        this.mReason = mReason;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }


}
