/*
 * Represents one user account across phone registration, QQ login and WeChat login, each with its
 * own constructor that fills a different subset of fields. The QQ and WeChat constructors
 * translate their sex inputs into the same 0 or 1 scheme. isQQLogin and isWechatLogin tell the
 * login route apart by whether the matching open id is non-null. The other members are plain
 * accessors.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseBean;

public class User extends BaseBean {


    private int id;
    private String userid;
    private String phone;
    private String password;
    /*--------logininfo----------*/
    private String nickname;
    private String portraituri;
    private int sex;
    private String country;
    private String province;
    private String city;
    /**
     * Neither open id has a setter, so among the members here only the QQ and WeChat constructors
     * assign them.
     */
    private String qqopenid;
    private String wxopenid;
    private String token;
    private String ShareUserId;
    private int ShareUserLevel;

    /**
     * Leaves every field at its default, null or 0, so isQQLogin and isWechatLogin both return
     * false for an object built this way.
     */
    public User() {
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortraituri() {
        return portraituri;
    }

    public String getProvince() {
        return province;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public int getSex() {
        return sex;
    }

    /**
     * True only when qqopenid is non-null; among these constructors, only the QQ constructor sets
     * it.
     */
    public boolean isQQLogin(){
        return qqopenid != null;
    }

    /**
     * Same check for wxopenid, which only the WeChat constructor sets.
     */
    public boolean isWechatLogin(){
        return wxopenid != null;
    }

    public String getUserid() {
        return userid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortraituri(String portraituri) {
        this.portraituri = portraituri;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String shareUserId) {
        ShareUserId = shareUserId;
    }

    public int getShareUserLevel() {
        return ShareUserLevel;
    }

    public void setShareUserLevel(int shareUserLevel) {
        ShareUserLevel = shareUserLevel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /*-----------注册----------*/

    //注册构造器
    public User(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    //完整构造器
    public User(String userid, String nickname, String portraituri, int sex, String country, String province,
                String city) {
        this.userid = userid;
        this.nickname = nickname;
        this.portraituri = portraituri;
        this.sex = sex;
        this.country = country;
        this.province = province;
        this.city = city;
    }

    //无密码构造器
    public User(String userid, String nickname, String portraituri) {
        this.userid = userid;
        this.nickname = nickname;
        this.portraituri = portraituri;
    }

    /**
     * Sets only userid; every other field keeps its default.
     */
    public User(String userid) {
        this.userid = userid ;
    }

    /*-------------QQ登录----------*/

    //QQ登陆构造器,注意此处性别并不是数字
    public User(String nickname, String gender, String portraituri, String province, String city, String qqopenid) {
        this.nickname = nickname;
        // gender is a text value: it becomes 0 when it equals the literal here and 1 for any other
        // text, and a null gender throws NullPointerException because equals is called on it.
        this.sex = gender.equals("男")?0:1;
        this.portraituri = portraituri;
        this.qqopenid = qqopenid;
        this.province = province;
        this.city = city;
    }

    /*------------微信登录--------*/
    public User(String nickname, int sex, String portraituri, String country , String province , String city,
                String wxopenid) {
        this.nickname = nickname;
        // Maps the WeChat number into this class's scheme: 1 becomes 0 and anything else becomes
        // 1, so 2 gives 1 and 0 also gives 1.
        this.sex = sex == 1 ? 0 : 1;
        this.portraituri = portraituri;
        this.country = country;
        this.province = province;
        this.city = city;
        this.wxopenid = wxopenid;
    }
}
