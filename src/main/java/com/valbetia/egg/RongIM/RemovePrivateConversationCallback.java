/*
 * Second step of deleting a conversation: once the private conversation is removed, removes the
 * system conversation with the same id, passing itself so the next step can read that id.
 */
package com.valbetia.egg.RongIM;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class RemovePrivateConversationCallback extends RongIMClient.ResultCallback<Boolean> {
    final RongIMDelete delete;

    /**
     * Read by RemoveSystemConversationCallback to clear the private messages of the same
     * conversation.
     */
    final String conversationId;

    RemovePrivateConversationCallback(RongIMDelete delete, String conversationId) {
        super();
        this.delete = delete;
        this.conversationId = conversationId;
    }

    /**
     * On error the chain stops here, so neither the system conversation nor the messages are
     * touched.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorcode) {

    }

    @Override
    public void onSuccess(Boolean boolean1) {
        RongIM.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, conversationId, new RemoveSystemConversationCallback(this));
    }
}
