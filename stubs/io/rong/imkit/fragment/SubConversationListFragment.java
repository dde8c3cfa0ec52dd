// Stand-in for the IM kit's SubConversationListFragment: one row per conversation of the type named
// by its activity's link, rong://<package>/subconversationlist?type=<type>.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SubConversationListFragment extends ConversationListFragment {

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new SubConversationListAdapter(context);
    }

    @Override
    protected Map<Conversation.ConversationType, Boolean> resolveTypes() {
        Map<Conversation.ConversationType, Boolean> types = new LinkedHashMap<>();
        Uri data = getActivity() == null ? null : getActivity().getIntent().getData();
        String type = data == null ? null : data.getQueryParameter("type");
        if (type != null) {
            types.put(Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US)), false);
        }
        return types;
    }
}
