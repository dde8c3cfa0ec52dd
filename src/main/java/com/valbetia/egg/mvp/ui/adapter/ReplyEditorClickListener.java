/*
 * When the span movement method reports an empty tap, opens the comment-or-reply screen with Type
 * 3 and the reply, unless the reply's userid matches the adapter's userId.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;

import com.valbetia.egg.app.util.SpanTouchMovementMethod;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;

class ReplyEditorClickListener implements SpanTouchMovementMethod.OnSpanClickListener {

    final Reply reply;
    final AdapterLoadMoreReply adapter;

    ReplyEditorClickListener(AdapterLoadMoreReply adapter, Reply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }


    @Override
    public void onEmptyTap() {
        // getUserid() is the receiver of equals, so a null reply user id throws, while a null
        // adapter.userId simply counts as a different user.
        if (!reply.getUserid().equals(adapter.userId)) {
            Intent intent = new Intent(adapter.mContext, ActivityCommentOrReplyActivity.class);
            intent.putExtra("Type", 3);
            intent.putExtra("Reply", reply);
            adapter.mContext.startActivity(intent);
        }
    }
}
