/*
 * Carries the six sender-supplied feedback values (contact, device info, message, type, user id
 * and version name) as m-prefixed strings with getters and setters. Unlike Feedback it has no id,
 * solution or time field, and nothing here formats or validates the values.
 */
package com.valbetia.egg.mvp.model.entity.bean;

public class FeedbackInfoBean {
    /**
     * All six fields are strings that stay null until their setters run.
     */
    private String mContact;
    private String mDeviceinfo;
    private String mMessage;
    private String mType;
    private String mUserId;
    private String mVersionName;

    public String getmContact() {
        return mContact;
    }

    public String getmDeviceinfo() {
        return mDeviceinfo;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String getmType() {
        return mType;
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getmVersionName() {
        return mVersionName;
    }

    public void setmContact(String mContact) {
        this.mContact = mContact;
    }

    public void setmDeviceinfo(String mDeviceinfo) {
        this.mDeviceinfo = mDeviceinfo;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setmVersionName(String mVersionName) {
        this.mVersionName = mVersionName;
    }
}
