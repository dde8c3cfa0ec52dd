/*
 * Click listener for the sub-conversation list's toolbar back image; it finishes that activity.
 */
package com.valbetia.egg.conversationPart;

import android.view.View;

class SubListBackListener implements View.OnClickListener {
    final ActivtiySubConversationList list;

    SubListBackListener(ActivtiySubConversationList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.finish();
    }
}
