/*
 * Opens the comment-or-reply screen when a comment is clicked. It passes Type 1 and the clicked
 * Comment as extras and starts the screen from the owning adapter's context; ReplyClickListener
 * passes Type 2 instead.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.Comment;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;

class CommentClickListener implements View.OnClickListener {
	final AdapterComment owner;
	final Comment comment;
	
	CommentClickListener(AdapterComment owner, Comment comment) {
		this.owner = owner;
		this.comment = comment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.mContext, ActivityCommentOrReplyActivity.class);
		intent.putExtra("Type", 1);
		intent.putExtra("Comment", comment);
		owner.mContext.startActivity(intent);
	}
}
