/*
 * Describes one child row of a reply list for a multi-item adapter. It implements MultiItemEntity
 * with a fixed item type of 1 and keeps the reply text, the commenter's details, respondent and
 * responder ids and names, and the reply id chain. It also implements Serializable, and every
 * field is a String, Date, String array or primitive, so the whole object can go through Java
 * serialization. All members are plain accessors; nothing is validated or derived.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;

public class ReplyChild implements MultiItemEntity, Serializable {


    private String mContent;
    private String mPostBy;
    private String mPostId;
    private String mReplyIdLine;
    private Date mCommentDate;
    private String mCommentText;
    private int mCommentSex;
    private String mCommentUserId;
    private String mCommentName;
    private String mCommentAvatar;
    /**
     * Respondent and responder are stored as separate id and name pairs; no code here keeps a name
     * in step with its id.
     */
    private String mRespondentId;
    private String mRespondentName;
    private String mResponderId;
    private String mResponderName;
    /**
     * Starts false and only the setter changes it, so a newly built row is never a load-more row
     * until it is marked as one.
     */
    private boolean mLoadMore = false;
    private boolean mIsanonymous;
    /**
     * A boolean despite the name, separate from the constant value getItemType returns.
     */
    private boolean mType;
    private String[] mReplyIdArray;

    /**
     * No-argument constructor leaves every reference field null, numbers at 0 and booleans false;
     * the fields are then filled through the setters.
     */
    public ReplyChild() {


    }


    /**
     * Always returns 1, whatever the fields hold, so every ReplyChild is drawn with the adapter
     * layout registered for type 1, the same type TestReply reports.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getmCommentAvatar() {
        return mCommentAvatar;
    }

    public Date getmCommentDate() {
        return mCommentDate;
    }

    public String getmCommentName() {
        return mCommentName;
    }

    public int getmCommentSex() {
        return mCommentSex;
    }

    public String getmCommentText() {
        return mCommentText;
    }

    public String getmCommentUserId() {
        return mCommentUserId;
    }

    public String getmContent() {
        return mContent;
    }

    public String getmPostBy() {
        return mPostBy;
    }

    public String getmPostId() {
        return mPostId;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its elements are shared with this
     * object.
     */
    public String[] getmReplyIdArray() {
        return mReplyIdArray;
    }

    public String getmReplyIdLine() {
        return mReplyIdLine;
    }

    public String getmRespondentId() {
        return mRespondentId;
    }

    public String getmRespondentName() {
        return mRespondentName;
    }

    public String getmResponderId() {
        return mResponderId;
    }

    public String getmResponderName() {
        return mResponderName;
    }

    public boolean ismIsanonymous() {
        return mIsanonymous;
    }

    public boolean ismLoadMore() {
        return mLoadMore;
    }

    public boolean ismType() {
        return mType;
    }

    public void setmCommentAvatar(String mCommentAvatar) {
        this.mCommentAvatar = mCommentAvatar;
    }

    public void setmCommentDate(Date mCommentDate) {
        this.mCommentDate = mCommentDate;
    }

    public void setmCommentName(String mCommentName) {
        this.mCommentName = mCommentName;
    }

    public void setmCommentSex(int mCommentSex) {
        this.mCommentSex = mCommentSex;
    }

    public void setmCommentText(String mCommentText) {
        this.mCommentText = mCommentText;
    }

    public void setmCommentUserId(String mCommentUserId) {
        this.mCommentUserId = mCommentUserId;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmIsanonymous(boolean mIsanonymous) {
        this.mIsanonymous = mIsanonymous;
    }

    public void setmLoadMore(boolean mLoadMore) {
        this.mLoadMore = mLoadMore;
    }

    public void setmPostBy(String mPostBy) {
        this.mPostBy = mPostBy;
    }

    public void setmPostId(String mPostId) {
        this.mPostId = mPostId;
    }

    public void setmReplyIdArray(String[] mReplyIdArray) {
        this.mReplyIdArray = mReplyIdArray;
    }

    public void setmReplyIdLine(String mReplyIdLine) {
        this.mReplyIdLine = mReplyIdLine;
    }

    public void setmRespondentId(String mRespondentId) {
        this.mRespondentId = mRespondentId;
    }

    public void setmRespondentName(String mRespondentName) {
        this.mRespondentName = mRespondentName;
    }

    public void setmResponderId(String mResponderId) {
        this.mResponderId = mResponderId;
    }

    public void setmResponderName(String mResponderName) {
        this.mResponderName = mResponderName;
    }

    public void setmType(boolean mType) {
        this.mType = mType;
    }
}
