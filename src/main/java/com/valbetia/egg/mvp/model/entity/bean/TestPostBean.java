/*
 * Holds one post card's data: photo, content, time, author name, avatar, avatar data and label as
 * strings, sex and several counters as ints, plus one reply's content and author name. It extends
 * BaseBean and adds no logic of its own. Each setter stores its argument and each getter returns
 * it.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class TestPostBean extends BaseBean {

    private String mPhoto;
    private String mContent ;
    private String mTime ;
    private String mName ;
    private String mAvatar ;
    /**
     * Kept as its own string next to mAvatar; nothing here derives one from the other.
     */
    private String mAvatarData ;
    private String mLabel ;

    /**
     * The int fields start at 0 and accept any value, negatives included, because no setter checks
     * its input.
     */
    private int mSex ;
    private int mLike ;
    private int mComment ;
    private int mStep ;

    /**
     * A reply's content and author name are stored on the post itself, so a bean can carry only
     * one reply.
     */
    private String mReplyContent ;
    private String mReplyName ;

    public String getmAvatar() {
        return mAvatar;
    }

    public String getmAvatarData() {
        return mAvatarData;
    }

    public int getmComment() {
        return mComment;
    }

    public String getmContent() {
        return mContent;
    }

    public String getmLabel() {
        return mLabel;
    }

    public int getmLike() {
        return mLike;
    }

    public String getmName() {
        return mName;
    }

    public String getmPhoto() {
        return mPhoto;
    }

    public String getmReplyContent() {
        return mReplyContent;
    }

    public String getmReplyName() {
        return mReplyName;
    }

    public int getmSex() {
        return mSex;
    }

    public int getmStep() {
        return mStep;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setmAvatarData(String mAvatarData) {
        this.mAvatarData = mAvatarData;
    }

    public void setmComment(int mComment) {
        this.mComment = mComment;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public void setmLike(int mLike) {
        this.mLike = mLike;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmPhoto(String mPhoto) {
        this.mPhoto = mPhoto;
    }

    public void setmReplyContent(String mReplyContent) {
        this.mReplyContent = mReplyContent;
    }

    public void setmReplyName(String mReplyName) {
        this.mReplyName = mReplyName;
    }

    public void setmSex(int mSex) {
        this.mSex = mSex;
    }

    public void setmStep(int mStep) {
        this.mStep = mStep;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
