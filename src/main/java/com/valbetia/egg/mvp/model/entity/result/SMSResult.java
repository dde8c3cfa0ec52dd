package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 短信与图片验证码请求返回的结果。Unlike the other results, code 200 means the code was made,
 * sent or checked, and 1012 a wrong code.
 */
public class SMSResult extends BaseResult {

    //图片验证码地址
    private String url;
    //图片验证码的id，发送短信时带上
    private String verifyId;
    //短信会话id，核对短信验证码时带上
    private String sessionId;
    //短信验证码是否核对成功
    private boolean success;

    public String getSessionId() {
        return sessionId;
    }

    public String getUrl() {
        return url;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
