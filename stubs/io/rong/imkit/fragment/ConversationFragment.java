// Stand-in for the IM kit's ConversationFragment: the messages of one conversation (from
// rong://<package>/conversation/<type>?targetId=...) in a ListView, drawn by the adapter from
// onResolveAdapter, and an input bar that sends text messages. It redraws whenever the client's
// store changes and keeps the conversation read while it is in the foreground.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private static final String KEY_URI = "rong_uri";
    private static final int MAX_MESSAGES = 500;

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView listView;
    private boolean inForeground;
    private final RongIMClient.OnStoreChangedListener refresher = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri saved = savedInstanceState == null ? null : (Uri) savedInstanceState.getParcelable(KEY_URI);
        if (uri == null && saved != null) {
            setUri(saved);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setStackFromBottom(true);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        adapter = onResolveAdapter(context);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension extension = new RongExtension(context);
        RongUtils.setAppViewId(extension, "rc_extension");
        extension.setOnSendListener(this::send);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RongContext.getInstance().addRefreshListener(refresher);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        inForeground = true;
        RongContext.getInstance().setForegroundConversation(conversationType, targetId);
        refresh();
    }

    @Override
    public void onPause() {
        inForeground = false;
        RongContext.getInstance().setForegroundConversation(null, null);
        super.onPause();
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

    /** The kit opens no panel of its own, so back is never used up here. */
    public boolean onBackPressed() {
        return false;
    }

    /** This kit has no location sharing. */
    public boolean isLocationSharing() {
        return false;
    }

    /** Nothing to quit: this kit never starts location sharing (isLocationSharing is always false). */
    public void showQuitLocationSharingDialog(Activity activity) {
    }

    private void send(String text) {
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null);
    }

    private void refresh() {
        if (adapter == null || conversationType == null) {
            return;
        }
        RongIMClient client = RongIMClient.getInstance();
        client.getLatestMessages(conversationType, targetId, MAX_MESSAGES, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<UIMessage> rows = new ArrayList<>();
                for (Message message : messages) {
                    rows.add(UIMessage.obtain(message));
                }
                adapter.replaceAll(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        if (inForeground) {
            client.clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }
}
