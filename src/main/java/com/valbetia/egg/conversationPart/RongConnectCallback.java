/*
 * Connect callback that ActivityConversation passes to RongIM.connect. On both success and error
 * it hides the loading dialog and shows the conversation, using the type and target id the
 * activity stored in initData.
 */
package com.valbetia.egg.conversationPart;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final ActivityConversation conversation;

    RongConnectCallback(ActivityConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onTokenIncorrect() {

    }

    @Override
    public void onSuccess(String s) {
        conversation.hideLoading();
        conversation.showConversation(conversation.conversationType, conversation.targetId);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        conversation.hideLoading();
        conversation.showConversation(conversation.conversationType, conversation.targetId);

    }
}
