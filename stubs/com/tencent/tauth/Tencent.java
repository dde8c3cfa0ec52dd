/*
 * Stand-in for the QQ SDK's Tencent (com.tencent.tauth.Tencent). QQ sign-in and share are not
 * rebuilt: this build has no QQ client to hand a request to, so login and shareToQQ answer the
 * listener with onError (QQ is not installed) and no token is ever made. The session state
 * (open id, access token and its expiry) is kept as the caller sets it.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** errorCode of the UiError given when no QQ client can take a request. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final QQToken token;

    private Tencent() {
        this.token = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Hands a QQ result to listener; the stand-in starts no QQ screen, so no result is its own. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void login(Fragment fragment, String scope, IUiListener listener) {
        listener.onError(notInstalled("sign-in"));
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(notInstalled("share"));
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /** expiresIn is the token's lifetime in seconds, counted from now. */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /** Ends the QQ session: the open id and the access token are dropped. */
    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }

    private static UiError notInstalled(String what) {
        return new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                "QQ " + what + " needs the QQ client, which this build cannot reach");
    }
}
