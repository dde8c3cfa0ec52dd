/*
 * Runnable that ActivityConversation posts with a delay; when run, it calls connectWithToken on
 * the activity it holds.
 */
package com.valbetia.egg.conversationPart;

class ConnectRunnable implements Runnable {
    final ActivityConversation conversation;

    ConnectRunnable(ActivityConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void run() {
        conversation.connectWithToken();
    }
}
