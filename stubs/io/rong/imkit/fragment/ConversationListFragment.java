// Stand-in for the IM kit's ConversationListFragment: the signed-in user's conversations in a
// ListView, drawn by the adapter from onResolveAdapter. The uri set by setUri
// (rong://<package>/conversationlist?private=false&system=true...) names the types to show, each
// either one row per conversation ("false") or gathered into one row per type ("true"). A click goes
// to the app's ConversationListBehaviorListener first; else it opens the conversation, or the
// sub-list of a gathered type.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment {
    private static final String KEY_URI = "rong_uri";

    private Uri uri;
    private ConversationListAdapter adapter;
    private final RongIMClient.OnStoreChangedListener refresher = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** The types to list, each mapped to whether its conversations are gathered into one row. */
    protected Map<Conversation.ConversationType, Boolean> resolveTypes() {
        Map<Conversation.ConversationType, Boolean> types = new LinkedHashMap<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            String gathered = uri == null ? "false" : uri.getQueryParameter(type.getName());
            if (gathered != null) {
                types.put(type, "true".equals(gathered));
            }
        }
        return types;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uri == null && savedInstanceState != null) {
            uri = savedInstanceState.getParcelable(KEY_URI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = onResolveAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onRowClick(view, adapter.getItem(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getActivity(), view, adapter.getItem(position));
        });
        RongContext.getInstance().addRefreshListener(refresher);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().removeRefreshListener(refresher);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_URI, uri);
    }

    private void onRowClick(View view, UIConversation row) {
        RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
        if (listener != null && listener.onConversationClick(getActivity(), view, row)) {
            return;
        }
        if (row.getConversationGatherState()) {
            RongIM.getInstance().startSubConversationList(getActivity(), row.getConversationType());
        } else {
            RongIM.getInstance().startConversation(getActivity(), row.getConversationType(),
                    row.getConversationTargetId(), row.getUIConversationTitle());
        }
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        final Map<Conversation.ConversationType, Boolean> types = resolveTypes();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                adapter.replaceAll(buildRows(conversations, types));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types.keySet().toArray(new Conversation.ConversationType[0]));
    }

    /** conversations come latest first, so the first one of a gathered type is the one its row shows. */
    private static List<UIConversation> buildRows(List<Conversation> conversations, Map<Conversation.ConversationType, Boolean> types) {
        List<UIConversation> rows = new ArrayList<>();
        Map<Conversation.ConversationType, Conversation> latestOfType = new LinkedHashMap<>();
        Map<Conversation.ConversationType, Integer> unreadOfType = new LinkedHashMap<>();
        for (Conversation conversation : conversations) {
            Conversation.ConversationType type = conversation.getConversationType();
            if (Boolean.TRUE.equals(types.get(type))) {
                if (!latestOfType.containsKey(type)) {
                    latestOfType.put(type, conversation);
                    unreadOfType.put(type, 0);
                }
                unreadOfType.put(type, unreadOfType.get(type) + conversation.getUnreadMessageCount());
            } else {
                rows.add(UIConversation.obtain(conversation, conversation.getUnreadMessageCount(), false));
            }
        }
        for (Map.Entry<Conversation.ConversationType, Conversation> entry : latestOfType.entrySet()) {
            rows.add(UIConversation.obtain(entry.getValue(), unreadOfType.get(entry.getKey()), true));
        }
        Collections.sort(rows, new Comparator<UIConversation>() {
            @Override
            public int compare(UIConversation a, UIConversation b) {
                return Long.compare(b.getUIConversationTime(), a.getUIConversationTime());
            }
        });
        return rows;
    }
}
