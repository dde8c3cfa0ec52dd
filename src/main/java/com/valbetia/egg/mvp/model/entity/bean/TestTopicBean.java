/*
 * Holds one topic's photo, title and content as plain strings; each setter stores its argument and
 * each getter returns it unchanged, nulls included.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class TestTopicBean extends BaseBean {

    private String mPhoto;
    private String mTitle;
    private String mContent;

    public String getmContent() {
        return mContent;
    }

    public String getmPhoto() {
        return mPhoto;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmPhoto(String mPhoto) {
        this.mPhoto = mPhoto;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
