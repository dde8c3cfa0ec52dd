/*
 * Holds one user's profile as plain fields, each reached through its own getter and setter, plus a
 * static helper that turns a timestamp string into a Calendar. An object is made either empty and
 * filled through setters, or from eight profile values with everything else left at Java defaults:
 * null for strings and zero for numbers. Time values such as createtime, lastlogintime, birthday
 * and avatarDate stay raw strings. parseDate is the only conversion this class offers, and nothing
 * here calls it on those fields. toString gives a one-line dump of the fields.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserInfo extends BaseBean {

    /**
     * Numeric id held apart from the string userid; the two are set independently and nothing here
     * keeps them in step.
     */
    private int id;
    //用户ID
    private String userid;
    //昵称
    private String nickname;
    //性别
    private int sex;
    //年龄
    private int age;
    //个性签名
    private String signature;
    //情感状态
    private String emotion;
    //生日
    private String birthday;
    //爱好
    private String hobbies;
    //交友目的
    private String datingpurpose;
    //头像
    private String avatar;
    //头像日期
    private String avatarDate;
    //所住地理位置
    private String location;
    //创建时间
    private String createtime;
    //上次登陆的时间
    private String lastlogintime;
    //心值
    private double heartvalue;
    //魅力值
    private int charmvalue;
    //财富值
    private int wealthvalue;
    //公开照片数
    private int publicPhotoNum;
    //私有照片数
    private int privatePhotoNum;
    //用户积分
    private double integral;
    //收入金额
    private int income;
    //用户等级
    private int level;

    /**
     * A total kept as a String, so a caller must parse it before doing any arithmetic; an unset
     * value is null, not zero.
     */
    private String subordinate_total;
    private String superior_userid;

    /**
     * Leaves every field at its default so the object can be built first and then filled field by
     * field through the setters.
     */
    public UserInfo() {
    }

    //将日期字符串转成日历并返回
    public static Calendar parseDate(String input) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // A new formatter is made on each call, so callers of this static method share no
        // formatter state. With yy, a two-digit year lands within 80 years before and 20 years
        // after the current time, while a year written with more than two digits is taken as
        // written.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");//首先声明日期的格式
        // Throws ParseException when the start of input does not match. Text after a full match is
        // ignored, and the default lenient mode rolls out-of-range values such as month 13 into
        // the next year.
        Date d = format.parse(input);//把String类型转换为Date类型。
        calendar.setTime(d);
        return calendar;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarDate() {
        return avatarDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCharmvalue() {
        return charmvalue;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDatingpurpose() {
        return datingpurpose;
    }

    public String getEmotion() {
        return emotion;
    }

    public double getHeartvalue() {
        return heartvalue;
    }

    public String getHobbies() {
        return hobbies;
    }

    public int getId() {
        return id;
    }

    public int getIncome() {
        return income;
    }

    public double getIntegral() {
        return integral;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public int getLevel() {
        return level;
    }

    public String getLocation() {
        return location;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrivatePhotoNum() {
        return privatePhotoNum;
    }

    public int getPublicPhotoNum() {
        return publicPhotoNum;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getSubordinate_total() {
        return subordinate_total;
    }

    public String getSuperior_userid() {
        return superior_userid;
    }

    public String getUserid() {
        return userid;
    }

    public int getWealthvalue() {
        return wealthvalue;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarDate(String avatarDate) {
        this.avatarDate = avatarDate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharmvalue(int charmvalue) {
        this.charmvalue = charmvalue;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDatingpurpose(String datingpurpose) {
        this.datingpurpose = datingpurpose;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setHeartvalue(double heartvalue) {
        this.heartvalue = heartvalue;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setLastlogintime(String lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrivatePhotoNum(int privatePhotoNum) {
        this.privatePhotoNum = privatePhotoNum;
    }

    public void setPublicPhotoNum(int publicPhotoNum) {
        this.publicPhotoNum = publicPhotoNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSubordinate_total(String subordinate_total) {
        this.subordinate_total = subordinate_total;
    }

    public void setSuperior_userid(String superior_userid) {
        this.superior_userid = superior_userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWealthvalue(int wealthvalue) {
        this.wealthvalue = wealthvalue;
    }

    @Override
    public String toString() {
        // Prints fields in a fixed order with strings in quotes, so an unset string shows as
        // 'null'; createtime and lastlogintime are left out.
        return "UserInfo{" +
                "id=" + id +
                ", userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", signature='" + signature + '\'' +
                ", emotion='" + emotion + '\'' +
                ", birthday='" + birthday + '\'' +
                ", hobbies='" + hobbies + '\'' +
                ", datingpurpose='" + datingpurpose + '\'' +
                ", avatar='" + avatar + '\'' +
                ", location='" + location + '\'' +
                ", heartvalue=" + heartvalue +
                ", charmvalue=" + charmvalue +
                ", wealthvalue=" + wealthvalue +
                ", avatarDate='" + avatarDate + '\'' +
                ", publicPhotoNum=" + publicPhotoNum +
                ", privatePhotoNum=" + privatePhotoNum +
                ", integral=" + integral +
                ", income=" + income +
                ", level=" + level +
                ", superior_userid='" + superior_userid + '\'' +
                ", subordinate_total='" + subordinate_total + '\'' +
                '}';
    }

    /**
     * Sets only the eight given values; id, userid, avatar, the counters and the times stay null
     * or zero until their setters run.
     */
    public UserInfo(String nickname, int sex, String signature, String emotion,
                    String birthday, String hobbies, String datingpurpose, String location) {
        this.nickname = nickname;
        this.sex = sex;
        this.signature = signature;
        this.emotion = emotion;
        this.birthday = birthday;
        this.hobbies = hobbies;
        this.datingpurpose = datingpurpose;
        this.location = location;
    }
}
