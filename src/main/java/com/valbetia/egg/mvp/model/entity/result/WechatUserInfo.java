/*
 * Read-only holder of a WeChat profile. It has no setters or constructor logic, so each field
 * stays null, or 0 for sex, unless filled from outside.
 */
package com.valbetia.egg.mvp.model.entity.result;

/**
 * 微信用户信息。Field names follow WeChat's JSON; openid is empty when the request failed.
 */
public class WechatUserInfo {

    private String openid;
    private String nickname;
    //性别，1为男性，2为女性
    private int sex;
    private String province;
    private String city;
    private String country;
    //头像地址
    private String headimgurl;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns 0 when nothing set the field, besides the 1 and 2 noted above.
     */
    public int getSex() {
        return sex;
    }
}
