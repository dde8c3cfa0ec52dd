package com.valbetia.egg.mvp.model.entity.result;

/**
 * QQ 用户资料。Field names follow the JSON of QQ's get_simple_userinfo answer; gender is the text
 * QQ gives ("男" or "女"), figureurl_qq_2 the 100x100 avatar.
 */
public class QQUserInfo {

    private String nickname;
    private String gender;
    private String province;
    private String city;
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }
}
