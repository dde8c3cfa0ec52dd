/*
 * Carries one reply as a mutable bean: its author, post, text and image content, its time as both
 * a string and a Date, like counts and the user's own like state. Replies nest through the sub
 * list, forming a tree of Reply objects, and per-user display data is attached as a list of the
 * inner AdditionalUserInfo type. No method derives one field from another. Each setter stores its
 * argument and each getter returns it unchanged, so keeping paired fields consistent is up to the
 * caller.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Reply extends BaseBean {


    private int id;
    private String userid;
    private String postid;
    private String contenttext;
    private String contentimage;
    private String postedby;
    /**
     * Kept as a string alongside replytimeDate; nothing here converts between the two, so a caller
     * that sets one must set the other itself.
     */
    private String replytime ;
    private String replyto;
    /**
     * Stored separately from replyidArray; neither is computed from the other inside this class.
     */
    private String replyidline;
    private Date replytimeDate ;
    private String[] replyidArray;
    private String type;
    private String posttitle;
    private boolean isanonymous;
    private String state;
    private boolean deepest;
    private boolean lastest;

    /**
     * Child replies of this reply; each child is again a Reply, so the structure can nest to any
     * depth, and null means no list was set.
     */
    private List<Reply> sub;

    /**
     * Both counts are set from outside; this class never increments them, so a like toggle must
     * write the new total through the setter.
     */
    private int likedSum;
    private int dislikedSum;

    /**
     * Tri-state: null until set, then true or false; callers must check for null before unboxing,
     * or a NullPointerException follows.
     */
    private Boolean userLiked = null;

    private List<AdditionalUserInfo> additionalUserInfoList;

    public List<AdditionalUserInfo> getAdditionalUserInfoList() {
        return additionalUserInfoList;
    }

    public String getContentimage() {
        return contentimage;
    }

    public String getContenttext() {
        return contenttext;
    }

    public int getDislikedSum() {
        return dislikedSum;
    }

    public int getId() {
        return id;
    }

    public int getLikedSum() {
        return likedSum;
    }

    public String getPostedby() {
        return postedby;
    }

    public String getPostid() {
        return postid;
    }

    public String getPosttitle() {
        return posttitle;
    }

    /**
     * Returns the array reference itself, so writes into it change this reply's array.
     */
    public String[] getReplyidArray() {
        return replyidArray;
    }

    public String getReplyidline() {
        return replyidline;
    }

    public String getReplytime() {
        return replytime;
    }

    public Date getReplytimeDate() {
        return replytimeDate;
    }

    public String getReplyto() {
        return replyto;
    }

    public String getState() {
        return state;
    }

    public List<Reply> getSub() {
        return sub;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }


    public boolean isIsanonymous() {
        return isanonymous;
    }

    public void setAdditionalUserInfoList(List<AdditionalUserInfo> additionalUserInfoList) {
        this.additionalUserInfoList = additionalUserInfoList;
    }

    public void setContentimage(String contentimage) {
        this.contentimage = contentimage;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setDislikedSum(int dislikedSum) {
        this.dislikedSum = dislikedSum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsanonymous(boolean isanonymous) {
        this.isanonymous = isanonymous;
    }

    public boolean isDeepest() {
        return deepest;
    }

    public void setDeepest(boolean deepest) {
        this.deepest = deepest;
    }

    public boolean isLastest() {
        return lastest;
    }

    public void setLastest(boolean lastest) {
        this.lastest = lastest;
    }

    public void setLikedSum(int likedSum) {
        this.likedSum = likedSum;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setPosttitle(String posttitle) {
        this.posttitle = posttitle;
    }

    public void setReplyidArray(String[] replyidArray) {
        this.replyidArray = replyidArray;
    }

    public void setReplyidline(String replyidline) {
        this.replyidline = replyidline;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setReplytimeDate(Date replytimeDate) {
        this.replytimeDate = replytimeDate;
    }

    public void setReplyto(String replyto) {
        this.replyto = replyto;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSub(List<Reply> sub) {
        this.sub = sub;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public Boolean getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(Boolean userLiked) {
        this.userLiked = userLiked;
    }

    /**
     * Non-static inner class, so every instance holds a reference to an enclosing Reply and can
     * only be created from one, for example reply.new AdditionalUserInfo().
     */
    public class  AdditionalUserInfo implements Serializable {
        private String usernickname ;
        private String useravatar ;
        private String useravatarDate ;
        /**
         * Stored as an int with no range check; any value passes through unchanged.
         */
        private int usersex ;
        private String usertype ;

        public String getUseravatarDate() {
            return useravatarDate;
        }

        public void setUseravatarDate(String useravatarDate) {
            this.useravatarDate = useravatarDate;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public String getUsernickname() {
            return usernickname;
        }

        public int getUsersex() {
            return usersex;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUseravatar(String useravatar) {
            this.useravatar = useravatar;
        }

        public void setUsernickname(String usernickname) {
            this.usernickname = usernickname;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }
    }
}
