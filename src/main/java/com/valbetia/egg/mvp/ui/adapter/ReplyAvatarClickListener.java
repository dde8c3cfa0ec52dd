/*
 * On an avatar tap, opens the data card screen for the reply's author, passing their id under
 * "userid". For an anonymous reply it only shows a short toast saying anonymous users cannot be
 * viewed. Both branches use the adapter's mContext.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;

class ReplyAvatarClickListener implements View.OnClickListener {

    final Reply reply;
    final AdapterLoadMoreReply adapter;

    ReplyAvatarClickListener(AdapterLoadMoreReply adapter, Reply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        if (!reply.isIsanonymous()) {
            Intent intent = new Intent(adapter.mContext, ActivityDataCard.class);
            intent.putExtra("userid", reply.getUserid());
            adapter.mContext.startActivity(intent);
        } else {
            Toast.makeText(adapter.mContext, "无法查看匿名用户~", Toast.LENGTH_SHORT).show();
        }
    }
}
