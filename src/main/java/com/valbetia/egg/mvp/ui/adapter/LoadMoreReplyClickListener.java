/*
 * Opens the more-replies screen for one reply, passing the ReplyChild under the "ReplyChild" extra
 * and starting the screen from the owning comment adapter's context.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.ui.activity.ActivityLoadMoreReply;

class LoadMoreReplyClickListener implements View.OnClickListener {
	final AdapterComment owner;
	final ReplyChild reply;
	
	LoadMoreReplyClickListener(AdapterComment owner, ReplyChild reply) {
		this.owner = owner;
		this.reply = reply;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.mContext, ActivityLoadMoreReply.class);
		intent.putExtra("ReplyChild", reply);
		owner.mContext.startActivity(intent);
	}
}
