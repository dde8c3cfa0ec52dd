// Stand-in for the IM kit's RongContext: the application context of the kit, holding the registered
// message and conversation providers, the app's click listeners and the user info cache (filled by
// RongIM.refreshUserInfoCache, by the app's UserInfoProvider, or else from /im/user).
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Spannable;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongContext extends ContextWrapper {
    private static RongContext sInstance;

    private final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> messageTemplates = new HashMap<>();
    private final Map<Class<? extends MessageContent>, ProviderTag> providerTags = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider> conversationTemplates = new HashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Set<String> requestedUserInfo = new HashSet<>();
    private final List<RongIMClient.OnStoreChangedListener> refreshListeners = new ArrayList<>();

    RongIM.UserInfoProvider userInfoProvider;
    boolean cacheUserInfo = true;
    RongIM.ConversationClickListener conversationClickListener;
    RongIM.ConversationListBehaviorListener conversationListBehaviorListener;
    /** The conversation a ConversationFragment shows in the foreground, as "TYPE:targetId". */
    String foregroundConversation;

    private RongContext(Context base) {
        super(base);
        RongIMClient.getInstance().addOnStoreChangedListener(this::notifyRefresh);
    }

    static void init(Context context) {
        if (sInstance == null) {
            sInstance = new RongContext(context.getApplicationContext());
        }
    }

    public static RongContext getInstance() {
        return sInstance;
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        messageTemplates.put(tag.messageContent(), provider);
        providerTags.put(tag.messageContent(), tag);
    }

    void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ConversationProviderTag");
        }
        conversationTemplates.put(tag.conversationType(), provider);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        return messageTemplates.get(type);
    }

    public ProviderTag getMessageProviderTag(Class<? extends MessageContent> type) {
        return providerTags.get(type);
    }

    /** This kit has no customer-service evaluation view, so there is no provider for it. */
    public IContainerItemProvider.MessageProvider getEvaluateProvider() {
        return null;
    }

    /** The provider registered for the type, else the private-conversation one. */
    public IContainerItemProvider.ConversationProvider getConversationTemplate(Conversation.ConversationType type) {
        IContainerItemProvider.ConversationProvider provider = conversationTemplates.get(type.getName());
        return provider != null ? provider : conversationTemplates.get(Conversation.ConversationType.PRIVATE.getName());
    }

    public RongIM.ConversationClickListener getConversationBehaviorListener() {
        return conversationClickListener;
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** The summary that the content's provider (or the fallback provider) gives; null for none. */
    @SuppressWarnings("unchecked")
    public Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = content == null ? null : messageTemplates.get(content.getClass());
        if (provider == null) {
            provider = messageTemplates.get(UnknownMessage.class);
        }
        return provider == null ? null : provider.getContentSummary(content);
    }

    /**
     * The cached user, or null while unknown. The first miss asks the app's UserInfoProvider (whose
     * answer may come later through RongIM.refreshUserInfoCache), or /im/user when there is none.
     */
    public UserInfo getUserInfoFromCache(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = userInfoCache.get(userId);
        if (info != null || !requestedUserInfo.add(userId)) {
            return info;
        }
        if (userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userInfoCache.put(userId, info);
            }
            if (!cacheUserInfo) {
                requestedUserInfo.remove(userId);
            }
            return info;
        }
        RongIMClient.getInstance().getUserInfoFromServer(userId, new RongIMClient.ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                putUserInfo(userInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                requestedUserInfo.remove(userId);
            }
        });
        return null;
    }

    void putUserInfo(UserInfo info) {
        userInfoCache.put(info.getUserId(), info);
        notifyRefresh();
    }

    /** Told when stored conversations or cached users change, so that lists redraw. */
    public void addRefreshListener(RongIMClient.OnStoreChangedListener listener) {
        if (!refreshListeners.contains(listener)) refreshListeners.add(listener);
    }

    public void removeRefreshListener(RongIMClient.OnStoreChangedListener listener) {
        refreshListeners.remove(listener);
    }

    private void notifyRefresh() {
        for (RongIMClient.OnStoreChangedListener listener : new ArrayList<>(refreshListeners)) {
            listener.onStoreChanged();
        }
    }

    /** Marks which conversation is on screen (null for none); its messages raise no notification. */
    public void setForegroundConversation(Conversation.ConversationType type, String targetId) {
        foregroundConversation = type == null ? null : type.name() + ":" + targetId;
    }
}
