/*
 * Binds rows of the IM kit's sub-conversation list as the base adapter does. It then replaces the
 * left avatar with the app's system logo when the conversation's target id is
 * "SystemNotification"; other rows keep whatever avatar the base binding set.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.valbetia.egg.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;

public class SubConversationAdapter extends SubConversationListAdapter {
	public SubConversationAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected void bindView(View v, int position, UIConversation data) {
		super.bindView(v, position, data);
		
		AsyncImageView asyncImageView = (AsyncImageView) v.findViewById(R.id.rc_left);
		if (data.getConversationTargetId().equals("SystemNotification")) {  //全员通知
			asyncImageView.setAvatar(null, R.drawable.logo_system);
		}
	}
}
