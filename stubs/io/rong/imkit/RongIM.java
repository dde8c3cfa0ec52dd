// Stand-in for the IM kit's RongIM: the app's entry to the IM client (RongIMClient) and the kit's
// screens. It registers the app's providers and listeners, opens conversations through
// rong://<package>/conversation/<type>?targetId=..&title=.. and
// rong://<package>/subconversationlist?type=.. links, tells unread observers their counts, and for a
// received message that the app's receive listener leaves unhandled, broadcasts
// io.rong.push.intent.MESSAGE_ARRIVED to the app's PushMessageReceiver (which shows the notification)
// unless quiet hours are on or that conversation is on screen.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.ContactNotificationMessageProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imkit.widget.provider.SystemConversationProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.LinkedHashMap;
import java.util.Map;

public class RongIM {
    private static RongIM sInstance;
    private static RongIMClient.OnReceiveMessageListener appReceiveListener;

    private OnSendMessageListener sendMessageListener;
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> unreadCounts = new LinkedHashMap<>();
    private final RongIMClient.OnStoreChangedListener unreadRefresher = this::updateUnreadObservers;

    private RongIM() {
    }

    public static void init(Context context) {
        if (sInstance != null) {
            return;
        }
        RongContext.init(context);
        RongContext rongContext = RongContext.getInstance();
        // Only these three message providers and two conversation providers are registered here,
        // while the kit's init also registers providers for image, voice, location and other
        // message types and for further conversation types.
        rongContext.registerMessageTemplate(new TextMessageItemProvider());
        rongContext.registerMessageTemplate(new ContactNotificationMessageProvider());
        rongContext.registerMessageTemplate(new UnknownMessageItemProvider());
        rongContext.registerConversationTemplate(new PrivateConversationProvider());
        rongContext.registerConversationTemplate(new SystemConversationProvider());
        RongIMClient.setOnReceiveMessageListener(RongIM::onReceived);
        sInstance = new RongIM();
    }

    /** Null until init has run. */
    public static RongIM getInstance() {
        // The kit's getInstance gives its singleton even before init; this one does not.
        return sInstance;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        RongContext.getInstance().registerConversationTemplate(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        appReceiveListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongContext.getInstance().conversationListBehaviorListener = listener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongContext.getInstance().conversationClickListener = listener;
    }

    /** isCacheUserInfo: keep what the provider returns instead of asking it again. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongContext.getInstance().userInfoProvider = provider;
        RongContext.getInstance().cacheUserInfo = isCacheUserInfo;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongContext.getInstance().putUserInfo(userInfo);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    /** The send listener may change the message or drop it (null); it hears the outcome in onSent. */
    public void sendMessage(Message message, final RongIMClient.ResultCallback<Message> callback) {
        final OnSendMessageListener listener = sendMessageListener;
        final Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(toSend, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (listener != null) listener.onSent(sent, null);
                if (callback != null) callback.onSuccess(sent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Every send failure reaches onSent as UNKNOWN here, whereas the kit maps the
                // client's error code to the matching SentMessageErrorCode, such as NOT_IN_GROUP
                // or REJECTED_BY_BLACKLIST.
                if (listener != null) listener.onSent(toSend, SentMessageErrorCode.UNKNOWN);
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().setNotificationQuietHours(startTime, spanMinutes, callback);
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(callback);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        start(context, uri.build());
    }

    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        start(context, Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("subconversationlist").appendQueryParameter("type", type.getName()).build());
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The observer hears the unread total of the given types now and whenever it changes. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (unreadObservers.isEmpty()) {
            RongContext.getInstance().addRefreshListener(unreadRefresher);
        }
        unreadObservers.put(observer, types);
        unreadCounts.remove(observer);
        updateUnreadObservers();
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
        unreadCounts.remove(observer);
        if (unreadObservers.isEmpty()) {
            RongContext.getInstance().removeRefreshListener(unreadRefresher);
        }
    }

    private void updateUnreadObservers() {
        for (final Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : new LinkedHashMap<>(unreadObservers).entrySet()) {
            RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    if (!count.equals(unreadCounts.get(entry.getKey()))) {
                        unreadCounts.put(entry.getKey(), count);
                        entry.getKey().onCountChanged(count);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, entry.getValue());
        }
    }

    /** Every received message passes here: first the app's listener, then the notification. */
    private static boolean onReceived(Message message, int left) {
        boolean handled = appReceiveListener != null && appReceiveListener.onReceived(message, left);
        if (!handled) {
            notifyArrival(message);
        }
        return handled;
    }

    private static void notifyArrival(Message message) {
        RongContext context = RongContext.getInstance();
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.ISCOUNTED) == 0
                || RongIMClient.getInstance().isInNotificationQuietHours()
                || (message.getConversationType().name() + ":" + message.getTargetId()).equals(context.foregroundConversation)) {
            return;
        }
        String title = context.getConversationTemplate(message.getConversationType()).getTitle(message.getTargetId());
        Spannable summary = context.getContentSummary(message.getContent());
        PushNotificationMessage push = new PushNotificationMessage(message.getConversationType().getName(),
                message.getTargetId(), title, summary == null ? "" : summary.toString());
        Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, push)
                .putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, PushType.RONG);
        context.sendBroadcast(intent);
    }

    public enum SentMessageErrorCode {
        UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to drop it. */
        Message onSend(Message message);

        /** errorCode is null when the message was sent. */
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface UserInfoProvider {
        /** The user, or null while it is being fetched (answer later with refreshUserInfoCache). */
        UserInfo getUserInfo(String userId);
    }

    /** Clicks in a conversation; true means handled by the app. */
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Clicks in the conversation list; true means handled by the app. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}
