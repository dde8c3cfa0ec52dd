/*
 * Binds conversation-list rows as the base adapter does, then overrides the left avatar only for
 * gathered conversations of system type. The target id "SystemNotification" gets the system logo,
 * and any other target gets a predefined user icon. All other rows keep the avatar set by the base
 * binding.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.valbetia.egg.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class SystemConversationAdapter extends ConversationListAdapter {
	public SystemConversationAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected void bindView(View v, int position, UIConversation data) {
		super.bindView(v, position, data);
		
		if (data.getConversationGatherState() && data.getConversationType() == Conversation.ConversationType.SYSTEM) {
			AsyncImageView asyncImageView = (AsyncImageView) v.findViewById(R.id.rc_left);
			
			if (data.getConversationTargetId().equals("SystemNotification")) { //全员通知
				asyncImageView.setAvatar(null, R.drawable.logo_system);
			} else {
				asyncImageView.setAvatar(null, R.drawable.ic_predefined_user);
			}
		}
	}
}
