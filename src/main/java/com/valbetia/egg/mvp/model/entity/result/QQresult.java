package com.valbetia.egg.mvp.model.entity.result;

/**
 * QQ 授权登录的返回。Field names follow the JSON that QQ hands to IUiListener.onComplete;
 * expires_in is the token's lifetime in seconds.
 */
public class QQresult {

    private String openid;
    private String access_token;
    private String expires_in;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
