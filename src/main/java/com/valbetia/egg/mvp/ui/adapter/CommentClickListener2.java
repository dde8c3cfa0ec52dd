/*
 * On a tap, opens the comment-or-reply screen with Type 3 and the reply, but only when the
 * adapter's filterType is not "user" and the reply's userid differs from its postedby.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;

class CommentClickListener2 implements View.OnClickListener {

    final Reply reply;
    final AdapterMyComment adapter;

    CommentClickListener2(AdapterMyComment adapter, Reply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // equals is called on filterType and on getUserid(), so both must be non-null when the
        // click arrives.
        if (!adapter.filterType.equals("user") && !reply.getUserid().equals(reply.getPostedby())) {
            Intent intent = new Intent(adapter.mContext, ActivityCommentOrReplyActivity.class);
            intent.putExtra("Type", 3);
            intent.putExtra("Reply", reply);
            adapter.mContext.startActivity(intent);
        }
    }
}
