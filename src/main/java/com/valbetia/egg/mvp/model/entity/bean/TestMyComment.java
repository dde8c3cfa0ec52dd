/*
 * Holds one comment entry with title, content, type, reply name and a Date time; every accessor
 * stores or returns its field unchanged.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.util.Date;

public class TestMyComment extends BaseBean {

    private String mTitle ;
    private String mContent ;
    private String mType ;
    private String mReplyName ;
    /**
     * A Date, unlike the string times in TestComment and TestPostBean, so any display formatting
     * happens outside this class.
     */
    private Date mTime ;

    public String getmContent() {
        return mContent;
    }

    public String getmReplyName() {
        return mReplyName;
    }

    public Date getmTime() {
        return mTime;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmType() {
        return mType;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmReplyName(String mReplyName) {
        this.mReplyName = mReplyName;
    }

    public void setmTime(Date mTime) {
        this.mTime = mTime;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
