// Stand-in for the IM SDK's RongIMClient: connects with the token that sign-in returns and carries
// messages through the backend stand-in over HTTP (IM-PROTOCOL.md: /im/connect, /im/send, /im/poll,
// /im/user under the base URL of the system property "egg.backend.url"). While connected a poll
// thread asks /im/poll about once a second; what it gets is handled on the main looper, where the
// conversations and messages of each signed-in user are kept in memory. Callbacks run on the main
// looper; the store is only touched there.
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The real client holds its own persistent connection to the vendor's servers and gets messages as
 * they arrive. This stub learns of new ones only on its next poll, so delivery lags by up to
 * POLL_INTERVAL_MS plus the time of the request.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final long POLL_INTERVAL_MS = 1000;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static RongIMClient sInstance;
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(CommandNotificationMessage.class);
        registerMessageType(ContactNotificationMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(RichContentMessage.class);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rong-im-worker");
        thread.setDaemon(true);
        return thread;
    });
    /** In-memory state of each user that connected in this process, by user id. */
    private final Map<String, UserStore> stores = new HashMap<>();
    private final List<OnStoreChangedListener> storeListeners = new ArrayList<>();

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String token;
    private String currentUserId;
    private PollSession session;

    private RongIMClient() {
    }

    public static synchronized RongIMClient getInstance() {
        if (sInstance == null) {
            sInstance = new RongIMClient();
        }
        return sInstance;
    }

    /** The content class must carry @MessageTag; its value is the object name on the wire. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        // A class without @MessageTag raises IllegalArgumentException here, whereas the real
        // method declares and throws AnnotationNotFoundException.
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * No init call with an app key has to come first here, unlike the real client, which must be
     * initialised before connect.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        RongIMClient client = getInstance();
        client.startConnect(token, callback);
        return client;
    }

    private void startConnect(final String newToken, final ConnectCallback callback) {
        final HttpUrl base = baseUrl();
        if (base == null) {
            mainHandler.post(() -> callback.onError(ErrorCode.BACKEND_NOT_SET));
            return;
        }
        if (TextUtils.isEmpty(newToken)) {
            mainHandler.post(callback::onTokenIncorrect);
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && newToken.equals(token)) {
            final String userId = currentUserId;
            mainHandler.post(() -> callback.onSuccess(userId));
            return;
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING, true);
        }
        final HttpUrl url = base.newBuilder().addPathSegments("im/connect").addQueryParameter("token", newToken).build();
        worker.execute(() -> {
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.code() == 401) {
                    mainHandler.post(() -> onConnectFailed(callback, null));
                } else if (!response.isSuccessful()) {
                    mainHandler.post(() -> onConnectFailed(callback, ErrorCode.SERVER_ERROR));
                } else {
                    final String userId = gson.fromJson(body, JsonObject.class).get("userId").getAsString();
                    mainHandler.post(() -> onConnected(base, newToken, userId, callback));
                }
            } catch (IOException | RuntimeException e) {
                RLog.w(TAG, "connect failed: " + e);
                mainHandler.post(() -> onConnectFailed(callback, ErrorCode.NETWORK_ERROR));
            }
        });
    }

    private void onConnected(HttpUrl base, String newToken, String userId, ConnectCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || !newToken.equals(token)) {
            stopSession();
            token = newToken;
            currentUserId = userId;
            UserStore store = stores.get(userId);
            if (store == null) {
                store = new UserStore();
                stores.put(userId, store);
            }
            session = new PollSession(base, newToken, userId, store.lastMessageId);
            session.start();
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED, true);
            notifyStoreChanged();
        }
        callback.onSuccess(userId);
    }

    /** A failed attempt is told to its callback only, so a status listener that reconnects does not loop. */
    private void onConnectFailed(ConnectCallback callback, ErrorCode errorCode) {
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED, false);
        }
        if (errorCode == null) {
            callback.onTokenIncorrect();
        } else {
            callback.onError(errorCode);
        }
    }

    /** Stops polling and forgets the session; the messages of the user stay in memory. */
    public void logout() {
        stopSession();
        token = null;
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED, false);
        notifyStoreChanged();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /**
     * Sends through /im/send. A stored message type shows up in its conversation at once as SENDING
     * and turns SENT (with the server's id and time) or FAILED; without a connection it fails at once.
     */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        // This stub takes no push content or push data and reports only through a ResultCallback,
        // while the real client's send methods take both, along with a send callback.
        final MessageContent content = message.getContent();
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setObjectName(objectNameOf(content));
        message.setSentStatus(Message.SentStatus.SENDING);
        final UserStore store = currentStore();
        if (store != null && flagOf(content) != MessageTag.NONE) {
            store.add(message, false);
        }
        final HttpUrl base = baseUrl();
        if (store == null || base == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStoreChanged();
            mainHandler.post(() -> {
                if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            });
            return;
        }
        notifyStoreChanged();
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("conversationType", message.getConversationType().name());
        body.addProperty("targetId", message.getTargetId());
        body.addProperty("objectName", message.getObjectName());
        body.addProperty("content", new String(content.encode(), StandardCharsets.UTF_8));
        final Request request = new Request.Builder().url(base.newBuilder().addPathSegments("im/send").build())
                .post(RequestBody.create(JSON, gson.toJson(body))).build();
        worker.execute(() -> {
            ErrorCode error;
            try (Response response = http.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject result = gson.fromJson(response.body().string(), JsonObject.class);
                    final int messageId = result.get("messageId").getAsInt();
                    final long sentTime = result.get("sentTime").getAsLong();
                    mainHandler.post(() -> {
                        // The id set here is the server's message id, whereas the real client
                        // numbers messages from its local database and keeps the server's id
                        // separately as the UID.
                        message.setMessageId(messageId);
                        message.setSentTime(sentTime);
                        message.setSentStatus(Message.SentStatus.SENT);
                        notifyStoreChanged();
                        if (callback != null) callback.onSuccess(message);
                    });
                    return;
                }
                error = response.code() == 401 ? ErrorCode.NOT_CONNECTED : ErrorCode.SERVER_ERROR;
            } catch (IOException | RuntimeException e) {
                RLog.w(TAG, "send failed: " + e);
                error = ErrorCode.NETWORK_ERROR;
            }
            final ErrorCode failure = error;
            mainHandler.post(() -> {
                message.setSentStatus(Message.SentStatus.FAILED);
                notifyStoreChanged();
                if (callback != null) callback.onError(failure);
            });
        });
    }

    /** Conversations of the given types, latest first; empty when nobody is signed in. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        UserStore store = currentStore();
        if (store != null) {
            for (Conversation conversation : store.conversations.values()) {
                for (Conversation.ConversationType type : types) {
                    if (conversation.getConversationType() == type) {
                        result.add(conversation);
                        break;
                    }
                }
            }
        }
        // Order is by latest sent time only, whereas the real client also puts conversations
        // pinned to the top first, which this stub has no way to set.
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        callback.onSuccess(result);
    }

    /** Up to count latest messages of one conversation, oldest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        UserStore store = currentStore();
        List<Message> all = store == null ? null : store.messages.get(key(type, targetId));
        if (all == null) {
            callback.onSuccess(new ArrayList<Message>());
        } else {
            callback.onSuccess(new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
        }
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = 0;
        UserStore store = currentStore();
        if (store != null) {
            for (Conversation conversation : store.conversations.values()) {
                for (Conversation.ConversationType type : types) {
                    if (conversation.getConversationType() == type) {
                        count += conversation.getUnreadMessageCount();
                        break;
                    }
                }
            }
        }
        callback.onSuccess(count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        UserStore store = currentStore();
        Conversation conversation = store == null ? null : store.conversations.get(key(type, targetId));
        boolean changed = conversation != null && conversation.getUnreadMessageCount() > 0;
        if (changed) {
            conversation.setUnreadMessageCount(0);
            notifyStoreChanged();
        }
        if (callback != null) callback.onSuccess(changed);
    }

    /** Deletes the messages of a conversation; its list entry stays, empty. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        UserStore store = currentStore();
        if (store == null) {
            if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        String key = key(type, targetId);
        boolean removed = store.messages.remove(key) != null;
        Conversation conversation = store.conversations.get(key);
        if (conversation != null) {
            conversation.setLatestMessage(null);
            conversation.setUnreadMessageCount(0);
        }
        notifyStoreChanged();
        if (callback != null) callback.onSuccess(removed);
    }

    /** Takes a conversation off the list; its messages stay and it comes back with the next message. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        UserStore store = currentStore();
        if (store == null) {
            if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        boolean removed = store.conversations.remove(key(type, targetId)) != null;
        notifyStoreChanged();
        if (callback != null) callback.onSuccess(removed);
    }

    /** startTime is "HH:mm:ss"; no notification is shown for spanMinutes from then on, every day. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        UserStore store = currentStore();
        String[] parts = startTime == null ? new String[0] : startTime.split(":");
        if (store == null || parts.length < 2 || spanMinutes <= 0) {
            if (callback != null) callback.onError(store == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR);
            return;
        }
        try {
            store.quietStartMinute = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        store.quietSpanMinutes = Math.min(spanMinutes, 24 * 60);
        if (callback != null) callback.onSuccess();
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        UserStore store = currentStore();
        if (store == null) {
            if (callback != null) callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        store.quietSpanMinutes = 0;
        if (callback != null) callback.onSuccess();
    }

    public boolean isInNotificationQuietHours() {
        UserStore store = currentStore();
        if (store == null || store.quietSpanMinutes <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return (minute - store.quietStartMinute + 24 * 60) % (24 * 60) < store.quietSpanMinutes;
    }

    /** Asks /im/user for a user's name and portrait. */
    public void getUserInfoFromServer(final String userId, final ResultCallback<UserInfo> callback) {
        HttpUrl base = baseUrl();
        if (base == null) {
            mainHandler.post(() -> callback.onError(ErrorCode.BACKEND_NOT_SET));
            return;
        }
        final HttpUrl url = base.newBuilder().addPathSegments("im/user").addQueryParameter("id", userId).build();
        worker.execute(() -> {
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject user = gson.fromJson(response.body().string(), JsonObject.class);
                    String portrait = user.has("portraitUri") ? user.get("portraitUri").getAsString() : "";
                    final UserInfo info = new UserInfo(userId, user.get("name").getAsString(),
                            TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
                    mainHandler.post(() -> callback.onSuccess(info));
                    return;
                }
            } catch (IOException | RuntimeException e) {
                RLog.w(TAG, "user lookup failed: " + e);
            }
            mainHandler.post(() -> callback.onError(ErrorCode.SERVER_ERROR));
        });
    }

    /**
     * Store listeners have no counterpart in the real client, which reports changes through its
     * receive, status and send callbacks.
     */
    public void addOnStoreChangedListener(OnStoreChangedListener listener) {
        if (!storeListeners.contains(listener)) storeListeners.add(listener);
    }

    public void removeOnStoreChangedListener(OnStoreChangedListener listener) {
        storeListeners.remove(listener);
    }

    private void notifyStoreChanged() {
        for (OnStoreChangedListener listener : new ArrayList<>(storeListeners)) {
            listener.onStoreChanged();
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus, boolean tell) {
        status = newStatus;
        if (tell && connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    private UserStore currentStore() {
        return currentUserId == null ? null : stores.get(currentUserId);
    }

    private void stopSession() {
        if (session != null) {
            session.running = false;
            session.interrupt();
            session = null;
        }
    }

    /** Runs on the main looper with one poll's answer, oldest first. */
    private void deliver(PollSession from, PolledMessage[] batch) {
        if (from != session) {
            return;
        }
        UserStore store = stores.get(from.userId);
        for (int i = 0; i < batch.length; i++) {
            PolledMessage polled = batch[i];
            if (polled.messageId <= store.lastMessageId) {
                continue;
            }
            store.lastMessageId = polled.messageId;
            Message message = toMessage(polled);
            if (message == null) {
                continue;
            }
            int flag = flagOf(message.getContent());
            if (flag != MessageTag.NONE) {
                store.add(message, (flag & MessageTag.ISCOUNTED) != 0);
            }
            if (receiveListener != null) {
                receiveListener.onReceived(message, batch.length - 1 - i);
            }
        }
        notifyStoreChanged();
    }

    /** The server no longer knows the token: the connection is lost and the status listener is told. */
    private void onSessionRejected(PollSession from) {
        if (from != session) {
            return;
        }
        stopSession();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED, true);
    }

    private Message toMessage(PolledMessage polled) {
        Conversation.ConversationType type;
        try {
            type = Conversation.ConversationType.valueOf(polled.conversationType);
        } catch (RuntimeException e) {
            RLog.e(TAG, "unknown conversation type " + polled.conversationType);
            return null;
        }
        Message message = Message.obtain(polled.targetId, type, decode(polled.objectName, polled.content));
        message.setMessageId((int) polled.messageId);
        message.setSenderUserId(polled.senderUserId);
        message.setSentTime(polled.sentTime);
        message.setObjectName(polled.objectName);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        return message;
    }

    private static MessageContent decode(String objectName, String json) {
        Class<? extends MessageContent> type;
        synchronized (messageTypes) {
            type = messageTypes.get(objectName);
        }
        if (type != null && json != null) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) json.getBytes(StandardCharsets.UTF_8));
            } catch (ReflectiveOperationException | RuntimeException e) {
                RLog.e(TAG, "cannot decode " + objectName + ": " + e);
            }
        }
        return new UnknownMessage(objectName, json);
    }

    private static String objectNameOf(MessageContent content) {
        if (content instanceof UnknownMessage) {
            return ((UnknownMessage) content).getObjectName();
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }

    private static HttpUrl baseUrl() {
        String base = System.getProperty("egg.backend.url");
        return base == null ? null : HttpUrl.parse(base);
    }

    private static final class UserStore {
        long lastMessageId;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        int quietStartMinute;
        int quietSpanMinutes;

        void add(Message message, boolean counted) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            Conversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation(message.getConversationType(), message.getTargetId());
                conversations.put(key, conversation);
            }
            conversation.setLatestMessage(message);
            if (counted) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
    }

    /** One element of the /im/poll answer. */
    private static final class PolledMessage {
        long messageId;
        String conversationType;
        String targetId;
        String senderUserId;
        String objectName;
        String content;
        long sentTime;
    }

    private final class PollSession extends Thread {
        final HttpUrl base;
        final String token;
        final String userId;
        volatile boolean running = true;
        long after;

        PollSession(HttpUrl base, String token, String userId, long after) {
            super("rong-im-poll");
            setDaemon(true);
            this.base = base;
            this.token = token;
            this.userId = userId;
            this.after = after;
        }

        @Override
        public void run() {
            while (running) {
                HttpUrl url = base.newBuilder().addPathSegments("im/poll").addQueryParameter("token", token)
                        .addQueryParameter("after", String.valueOf(after)).build();
                try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.code() == 401) {
                        mainHandler.post(() -> onSessionRejected(this));
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        final PolledMessage[] batch = gson.fromJson(response.body().string(), PolledMessage[].class);
                        if (batch != null && batch.length > 0) {
                            for (PolledMessage polled : batch) {
                                after = Math.max(after, polled.messageId);
                            }
                            mainHandler.post(() -> deliver(this, batch));
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    if (running) RLog.w(TAG, "poll failed: " + e);
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * The real ErrorCode has many more codes, each with a numeric value from the server. This stub
     * has five, and BACKEND_NOT_SET belongs to it alone.
     */
    public enum ErrorCode {
        NOT_CONNECTED("not connected to the IM server"),
        BACKEND_NOT_SET("egg.backend.url is not set"),
        NETWORK_ERROR("network error"),
        SERVER_ERROR("IM server error"),
        PARAMETER_ERROR("parameter error");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token is unknown to the server; sign in again for a new one. */
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same poll follow this one. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            /**
             * This stub never sets KICKED_OFFLINE_BY_OTHER_CLIENT, whereas the real client reports
             * it when the same account connects from another device.
             */
            CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    /** Told on the main looper whenever conversations, messages or the signed-in user change. */
    public interface OnStoreChangedListener {
        void onStoreChanged();
    }
}
