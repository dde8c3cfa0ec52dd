/*
 * Models one comment on a post as an expandable row for the BaseRecyclerViewAdapterHelper list
 * adapter, with ReplyChild entries as its sub-items held by AbstractExpandableItem. The fields are
 * filled through setters and read back through getters, with no validation or derived values.
 * Every instance reports item type 0 and level 0, so the adapter treats all comments as one
 * top-level row kind, and expanding one reveals its ReplyChild children.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class Comment extends AbstractExpandableItem<ReplyChild>
        implements MultiItemEntity, Serializable {
    private String mPostId;
    private String mPostBy;
    private String mCommentId;
    private String mCommentName;
    private String mCommentAvatar;
    private int mCommentSex;
    private String mCommentIdLine;
    /**
     * Stored independently of mCommentIdLine; no method here splits the line into the array or
     * joins it back, so callers that use both must keep them consistent themselves.
     */
    private String[] mCommentIdArray;
    private String mContent;
    private Date mCommentDate;
    private int mLikedSum;
    /**
     * Boxed, so it has a third state: null until set, distinct from an explicit false.
     */
    private Boolean mUserLiked;
    private boolean mAnonymous;

    /**
     * These two flags default to false and are only stored here; any code that marks a comment as
     * deepest or last sets them from outside.
     */
    private boolean mDeepest;
    private boolean mLastest;

    public String getmCommentAvatar() {
        return mCommentAvatar;
    }

    public Date getmCommentDate() {
        return mCommentDate;
    }

    public String getmCommentId() {
        return mCommentId;
    }

    public String[] getmCommentIdArray() {
        return mCommentIdArray;
    }

    public String getmCommentIdLine() {
        return mCommentIdLine;
    }

    public String getmCommentName() {
        return mCommentName;
    }

    public int getmCommentSex() {
        return mCommentSex;
    }

    public String getmContent() {
        return mContent;
    }

    public int getmLikedSum() {
        return mLikedSum;
    }

    public String getmPostBy() {
        return mPostBy;
    }

    public String getmPostId() {
        return mPostId;
    }

    public Boolean getmUserLiked() {
        return mUserLiked;
    }

    public boolean ismAnonymous() {
        return mAnonymous;
    }

    public boolean ismDeepest() {
        return mDeepest;
    }

    public boolean ismLastest() {
        return mLastest;
    }

    public void setmAnonymous(boolean mAnonymous) {
        this.mAnonymous = mAnonymous;
    }

    public void setmCommentAvatar(String mCommentAvatar) {
        this.mCommentAvatar = mCommentAvatar;
    }

    public void setmCommentDate(Date mCommentDate) {
        this.mCommentDate = mCommentDate;
    }

    public void setmCommentId(String mCommentId) {
        this.mCommentId = mCommentId;
    }

    public void setmCommentIdArray(String[] mCommentIdArray) {
        this.mCommentIdArray = mCommentIdArray;
    }

    public void setmCommentIdLine(String mCommentIdLine) {
        this.mCommentIdLine = mCommentIdLine;
    }

    public void setmCommentName(String mCommentName) {
        this.mCommentName = mCommentName;
    }

    public void setmCommentSex(int mCommentSex) {
        this.mCommentSex = mCommentSex;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmDeepest(boolean mDeepest) {
        this.mDeepest = mDeepest;
    }

    public void setmLastest(boolean mLastest) {
        this.mLastest = mLastest;
    }

    public void setmLikedSum(int mLikedSum) {
        this.mLikedSum = mLikedSum;
    }

    public void setmPostBy(String mPostBy) {
        this.mPostBy = mPostBy;
    }

    public void setmPostId(String mPostId) {
        this.mPostId = mPostId;
    }

    public void setmUserLiked(Boolean mUserLiked) {
        this.mUserLiked = mUserLiked;
    }

    @Override
    public String toString() {
        // Lists every own field plus the inherited mExpandable flag and mSubItems list. The id
        // array goes through Arrays.toString so its elements print instead of an array reference,
        // and the sub-item list prints through each element's toString.
        return "Comment{" +
                "mPostId='" + mPostId + '\'' +
                ", mPostBy='" + mPostBy + '\'' +
                ", mCommentId='" + mCommentId + '\'' +
                ", mCommentName='" + mCommentName + '\'' +
                ", mCommentAvatar='" + mCommentAvatar + '\'' +
                ", mCommentSex=" + mCommentSex +
                ", mCommentIdLine='" + mCommentIdLine + '\'' +
                ", mCommentIdArray=" + Arrays.toString(mCommentIdArray) +
                ", mContent='" + mContent + '\'' +
                ", mCommentDate=" + mCommentDate +
                ", mLikedSum=" + mLikedSum +
                ", mUserLiked=" + mUserLiked +
                ", mAnonymous=" + mAnonymous +
                ", mDeepest=" + mDeepest +
                ", mLastest=" + mLastest +
                ", mExpandable=" + mExpandable +
                ", mSubItems=" + mSubItems +
                '}';
    }

    /**
     * Fixed at 0 for every instance, so a multi-type adapter maps all comments to a single layout
     * kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks the comment as a top-level row in the expandable hierarchy, with its
     * ReplyChild sub-items beneath it when expanded.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
