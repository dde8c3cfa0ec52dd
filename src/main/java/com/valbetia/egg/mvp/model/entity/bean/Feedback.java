/*
 * Represents one feedback submission: who sent it, its type, message, contact, app version, device
 * info and send time, plus an id and a solution. The empty constructor leaves every field unset
 * for setter-based filling. The full constructor takes the sender's data and turns a Date into the
 * feedbacktime string.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Feedback extends BaseBean {

    private String contact;
    private String deviceinfo;
    private String feedbacktime;
    private int id;
    private String message;
    private String solution;
    private String type;
    private String userid;
    private String versionname;

    /**
     * One formatter shared by all instances; its pattern yields a four-digit year, two-digit month
     * and day, and a 24-hour time with seconds, in the default time zone.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public Feedback() {

    }

    public String getContact() {
        return contact;
    }

    public String getDeviceinfo() {
        return deviceinfo;
    }

    public String getFeedbacktime() {
        return feedbacktime;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getSolution() {
        return solution;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public void setFeedbacktime(String feedbacktime) {
        this.feedbacktime = feedbacktime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public Feedback(String userid, String type, String message, String contact, String versionname, String deviceinfo, Date date) {
        this.userid = userid;
        this.type = type;
        this.message = message;
        this.contact = contact;
        this.versionname = versionname;
        this.deviceinfo = deviceinfo;
        // The time is stored already formatted as text, not as a Date; id stays 0 and solution
        // stays null because this constructor does not set them.
        this.feedbacktime = sdf.format(date);
    }
}
