/*
 * Adapts the library's connect callback to RongIMUtils.ConnectionCallback: errors are passed on as
 * the error code's message text, a token rejection is forwarded unchanged, and success records the
 * user id before notifying the listener.
 */
package com.valbetia.egg.RongIM;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final RongIMUtils utils;

    final RongIMUtils.ConnectionCallback listener;

    RongConnectCallback(RongIMUtils rongimutils, RongIMUtils.ConnectionCallback connectioncallback) {
        super();
        utils = rongimutils;
        listener = connectioncallback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorcode) {
       listener.onError(errorcode.getMessage());
    }

    @Override
    public void onTokenIncorrect() {
       listener.onTokenIncorrect();
    }

    @Override
    public void onSuccess(String s) {
        // The user id is stored before the listener runs, so getCurrentUserId already returns it
        // inside onSuccess.
        RongIMUtils.currentUserId = s;
        listener.onSuccess(s);
    }
}
