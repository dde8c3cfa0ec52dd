/*
 * Child row of a TestComment holding a post name, reply content and reply name, all plain string
 * fields.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestReply implements MultiItemEntity {

    private String mPostName ;
    private String mReplyContent ;
    private String mReplyName;

    /**
     * Always 1, the same type ReplyChild reports, while the parent TestComment reports 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getmPostName() {
        return mPostName;
    }

    public String getmReplyContent() {
        return mReplyContent;
    }

    public String getmReplyName() {
        return mReplyName;
    }

    public void setmPostName(String mPostName) {
        this.mPostName = mPostName;
    }

    public void setmReplyContent(String mReplyContent) {
        this.mReplyContent = mReplyContent;
    }

    public void setmReplyName(String mReplyName) {
        this.mReplyName = mReplyName;
    }


}
