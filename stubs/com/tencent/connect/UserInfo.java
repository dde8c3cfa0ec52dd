/*
 * Stand-in for the QQ SDK's UserInfo (com.tencent.connect.UserInfo): asks QQ for the signed-in
 * user's profile. The QQ service is not rebuilt, so getUserInfo answers onError: without a valid
 * session it says so, and with one it says the QQ service cannot be reached from this build.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    /** errorCode of the UiError given when the profile cannot be fetched. */
    private static final int ERROR_UNAVAILABLE = -1;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "no valid QQ session", "sign in with QQ first"));
        } else {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ service unavailable",
                    "this build has no connection to the QQ user-info service"));
        }
    }
}
