package com.valbetia.egg.mvp.model.entity.result;

/**
 * 微信授权码换取 access_token 的返回。Field names follow WeChat's JSON; on failure only errcode and
 * errmsg are set.
 */
public class WechatTokenResult {

    private String access_token;
    private String openid;
    //错误码，成功时为0
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }
}
