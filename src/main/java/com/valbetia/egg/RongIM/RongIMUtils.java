package com.valbetia.egg.RongIM;

import android.content.Context;
import android.net.Uri;

import com.valbetia.egg.app.auth.AppModule;
import com.valbetia.egg.app.util.LogoutHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public enum RongIMUtils {
    rongIMUtils;

    /**
     * Set only by RongConnectCallback.onSuccess to the user id it receives, and cleared by logout2.
     * It is null before the first successful connect.
     */
    static String currentUserId;

    /**
     * Outside the main process this does nothing, and the listener is never called.
     */
    public void connect(String token, Context context, final ConnectionCallback listener) {
        // Only connect from the app's main process
        if (AppModule.processName.equals(AppModule.getProcessName(android.os.Process.myPid()))) {
            try {
                RongIM.connect(token, new RongConnectCallback(this, listener));
            } catch (Exception e) {
                // Exceptions thrown synchronously by connect reach the listener as onError with
                // the exception message, which may be null.
                listener.onError(e.getMessage());
            }
        }
    }

    public void logout2(Context context) {
        // Without a library instance, nothing happens: the user id is kept and LogoutHelper.logout
        // is not called.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
            currentUserId = null;
            LogoutHelper.logout();
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void refreshUserInfo(String userId, String username, String avatar) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, username, Uri.parse(avatar)));
        }
    }

    public interface ConnectionCallback {
        void onTokenIncorrect();

        void onSuccess(String successString);

        void onError(String errorString);
    }
}
