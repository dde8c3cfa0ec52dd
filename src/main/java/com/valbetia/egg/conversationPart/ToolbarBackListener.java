/*
 * Click listener for ActivityConversation's toolbar back image. It reads the activity's
 * package-private fields and mirrors its back-key logic. The conversation fragment always gets the
 * first chance to handle back, and nothing happens while no fragment is attached yet.
 */
package com.valbetia.egg.conversationPart;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;

import io.rong.imlib.model.Conversation;

class ToolbarBackListener implements View.OnClickListener {
    final ActivityConversation conversation;

    ToolbarBackListener(ActivityConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onClick(View view) {
        if (conversation.conversationFragment != null) {
            boolean flag = conversation.conversationFragment.onBackPressed();
            // Runs only when the fragment does not consume back. A screen opened from a push goes
            // to ActivityHome, fromPush is cleared, and all tracked activities are closed.
            if (!flag) {
                if (conversation.fromPush) {
                    conversation.fromPush = false;
                    conversation.startActivity(new Intent(conversation, ActivityHome.class));
                    RongIMManager.getInstance().finishAll();
                } else {
                    // After the quit dialog is shown the code does not return. It goes on: chat
                    // rooms and customer-service chats only remove this activity from tracking,
                    // while every other type closes all tracked activities.
                    if (conversation.conversationFragment.isLocationSharing()) {
                        conversation.conversationFragment.showQuitLocationSharingDialog(conversation);
                    }
                    if (conversation.conversationType.equals(Conversation.ConversationType.CHATROOM) || conversation.conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
                        RongIMManager.getInstance().removeActivity(conversation);
                    } else {
                        RongIMManager.getInstance().finishAll();
                    }
                }
            }
        }
    }
}
