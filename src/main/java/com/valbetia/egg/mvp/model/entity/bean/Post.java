/*
 * Models one post with its author details, content, counters, timestamps and attached data such as
 * related posts and the current user's replies. Most time values come in pairs, a string and a
 * Date, which are set separately and never converted into each other here. The class does no
 * computation: each accessor only reads or writes its field, and the static dateformat pattern is
 * exposed but not applied to any field.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.util.Date;
import java.util.List;

public class Post extends BaseBean {

    /**
     * Separate from myReplies; nothing here keeps this count equal to that list's size.
     */
    private int allMyReplysSum;
    private String avatar;
    private String avatarDate;
    private String contentimage;
    private String contenttext;
    private int dislikedSum;
    private int id;
    private boolean isanonymous;
    private boolean istop;
    private String lastupdatetime;
    /**
     * Set independently of lastupdatetime; updating one leaves the other unchanged.
     */
    private Date lastupdatetimeDate;
    private int likedSum;
    private String mytopicid;
    private String nickname;
    private String postid;
    private String posttime;
    /**
     * Paired with posttime in the same way: the string and the Date are not kept in step by this
     * class.
     */
    private Date posttimeDate;
    /**
     * Self-referencing list of other Post objects; relatingTopicCount is stored separately, so it
     * can be filled while this list stays null.
     */
    private List<Post> relatingTopic;
    private int relatingTopicCount;
    /**
     * Plain string with no set of allowed values defined here; type and usergroup are likewise
     * free strings.
     */
    private String state;
    private String title;
    private int usersex;
    private String usergroup;
    private String userid;  //发帖者id
    private String tags;
    private String type;
    private List<Reply> myReplies;
    /**
     * The explicit null marks the like state as unknown until set, distinct from true or false.
     */
    private Boolean userLiked = null;  //当前用户是否喜欢该帖子

    public int getAllMyReplysSum() {
        return allMyReplysSum;
    }

    /**
     * Static accessor for the pattern declared further down; it returns only the text and is not
     * used to parse or format any field in this class.
     */
    public static String getDateformat() {
        return dateformat;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarDate() {
        return avatarDate;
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

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public Date getLastupdatetimeDate() {
        return lastupdatetimeDate;
    }

    public int getLikedSum() {
        return likedSum;
    }

    public String getMytopicid() {
        return mytopicid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPostid() {
        return postid;
    }

    public String getPosttime() {
        return posttime;
    }

    public Date getPosttimeDate() {
        return posttimeDate;
    }

    public List<Post> getRelatingTopic() {
        return relatingTopic;
    }

    public int getRelatingTopicCount() {
        return relatingTopicCount;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getUsersex() {
        return usersex;
    }

    /**
     * Named isIsanonymous because the field already starts with "is"; JavaBean tools derive the
     * property name from this method, so renaming it changes that name.
     */
    public boolean isIsanonymous() {
        return isanonymous;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setAllMyReplysSum(int allMyReplysSum) {
        this.allMyReplysSum = allMyReplysSum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarDate(String avatarDate) {
        this.avatarDate = avatarDate;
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

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public void setLastupdatetimeDate(Date lastupdatetimeDate) {
        this.lastupdatetimeDate = lastupdatetimeDate;
    }

    public void setLikedSum(int likedSum) {
        this.likedSum = likedSum;
    }

    public void setMytopicid(String mytopicid) {
        this.mytopicid = mytopicid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setPosttime(String posttime) {
        this.posttime = posttime;
    }

    public void setPosttimeDate(Date posttimeDate) {
        this.posttimeDate = posttimeDate;
    }

    public void setRelatingTopic(List<Post> relatingTopic) {
        this.relatingTopic = relatingTopic;
    }

    public void setRelatingTopicCount(int relatingTopicCount) {
        this.relatingTopicCount = relatingTopicCount;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsersex(int usersex) {
        this.usersex = usersex;
    }

    /**
     * Same pattern text as the formatter in Feedback: four-digit year, then month, day, 24-hour
     * hour, minute and second.
     */
    private static final String dateformat = "yyyy-MM-dd HH:mm:ss";

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Boolean getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(Boolean userLiked) {
        this.userLiked = userLiked;
    }

    public String getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(String usergroup) {
        this.usergroup = usergroup;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Reply> getMyReplies() {
        return myReplies;
    }

    public void setMyReplies(List<Reply> myReplies) {
        this.myReplies = myReplies;
    }

}
