/*
 * Sub-conversation list fragment whose only change is to supply SubConversationAdapter in place of
 * the library's default list adapter.
 */
package com.valbetia.egg.conversationPart;

import android.content.Context;

import com.valbetia.egg.mvp.ui.adapter.SubConversationAdapter;

import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class EggSubConversationListFragment extends SubConversationListFragment {

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new SubConversationAdapter(context);
    }

}
