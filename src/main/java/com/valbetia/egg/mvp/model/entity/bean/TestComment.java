/*
 * Top-level expandable comment row whose sub-items are TestReply objects. It reports item type 0
 * and level 0 to the adapter library, and holds name, avatar, time, content, sex and like count as
 * plain fields.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestComment extends AbstractExpandableItem<TestReply> implements MultiItemEntity {

    private String mName ;
    private String mAvatar ;
    private String mTime ;
    private String mContent ;
    private int mSex ;
    private int mLike ;

    /**
     * Fixed at 0, which separates these rows from TestReply rows, which report 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as the outermost item when the adapter expands or collapses its TestReply
     * children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public String getmContent() {
        return mContent;
    }

    public int getmLike() {
        return mLike;
    }

    public String getmName() {
        return mName;
    }

    public int getmSex() {
        return mSex;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmLike(int mLike) {
        this.mLike = mLike;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmSex(int mSex) {
        this.mSex = mSex;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

}
