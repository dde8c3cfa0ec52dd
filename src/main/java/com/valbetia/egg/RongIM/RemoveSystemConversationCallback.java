/*
 * Third step of deleting a conversation: after the system conversation is removed, clears the
 * private conversation's messages using the id held by the previous callback. An error ends the
 * chain without clearing messages.
 */
package com.valbetia.egg.RongIM;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class RemoveSystemConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final RemovePrivateConversationCallback parent;

    RemoveSystemConversationCallback(RemovePrivateConversationCallback removeprivateconversationcallback) {
        super();
        parent = removeprivateconversationcallback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorcode) {
    }

    @Override
    public void onSuccess(Boolean boolean1) {
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, parent.conversationId, new ClearMessagesCallback(this));
    }
}
