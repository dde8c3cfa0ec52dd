/*
 * Handles a tap on a reply's text that falls outside any clickable span, opening the
 * comment-or-reply screen with Type 2 and that reply.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;

import com.valbetia.egg.app.util.SpanTouchMovementMethod;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;

class ReplyClickListener implements SpanTouchMovementMethod.OnSpanClickListener {
	
	final AdapterComment owner;
	final ReplyChild reply;
	
	ReplyClickListener(AdapterComment owner, ReplyChild reply) {
		this.owner = owner;
		this.reply = reply;
	}
	
	@Override
	public void onEmptyTap() {
		// A tap on a reply whose responder id equals the adapter's userId does nothing;
		// getmResponderId must not return null here.
		if (!reply.getmResponderId().equals(owner.userId)) {
			Intent intent = new Intent(owner.mContext, ActivityCommentOrReplyActivity.class);
			intent.putExtra("Type", 2);
			intent.putExtra("ReplyChild", reply);
			owner.mContext.startActivity(intent);
		}
	}
}
