/*
 * Handles the result of the reconnect that RongIMManager starts after a disconnect: any failure,
 * including a rejected token, logs the user out, and success only writes a log line.
 */
package com.valbetia.egg.RongIM;

import com.valbetia.egg.app.util.LogoutHelper;
import com.valbetia.egg.app.util.LogUtils;

class ReconnectCallback implements RongIMUtils.ConnectionCallback {
    final RongIMManager manager;

    ReconnectCallback(RongIMManager rongimmanager) {
        manager = rongimmanager;
    }

    @Override
    public void onTokenIncorrect() {
        LogoutHelper.logout();
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.info("Dev", new Object[]{"connectSuccess"});
    }

    @Override
    public void onError(String s) {
        LogoutHelper.logout();
    }
}
