/*
 * Final step of the conversation-deletion chain: receives the result of clearing a private chat's
 * messages and ignores both success and error.
 */
package com.valbetia.egg.RongIM;

import io.rong.imlib.RongIMClient;

class ClearMessagesCallback extends RongIMClient.ResultCallback<Boolean> {
    final RemoveSystemConversationCallback parent;

    ClearMessagesCallback(RemoveSystemConversationCallback removesystemconversationcallback) {
        super();
        parent = removesystemconversationcallback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorcode) {
    }

    @Override
    public void onSuccess(Boolean boolean1) {
    }
}
