/*
 * Starts deleting a conversation by id: removes the private conversation, and its callback goes on
 * to remove the system conversation and clear the messages.
 */
package com.valbetia.egg.RongIM;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public enum RongIMDelete {
    instance;

    public void deleteConversation(String conversationId) {
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, conversationId, new RemovePrivateConversationCallback(this, conversationId));
    }
}
