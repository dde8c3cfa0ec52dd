// Stand-in for the IM kit's UIConversation: a row of the conversation list, either one
// conversation or, for a gathered type, all conversations of that type in one row.
package io.rong.imkit.model;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Uri iconUrl;
    private Spannable content;
    private MessageContent messageContent;
    private long time;
    private int unreadCount;
    private boolean gathered;

    /**
     * latest: the conversation whose message the row shows; unreadCount: the row's total. A gathered
     * row is titled after its type and shows "name: summary" of the latest conversation.
     */
    public static UIConversation obtain(Conversation latest, int unreadCount, boolean gathered) {
        RongContext context = RongContext.getInstance();
        IContainerItemProvider.ConversationProvider provider = context.getConversationTemplate(latest.getConversationType());
        UIConversation ui = new UIConversation();
        ui.conversationType = latest.getConversationType();
        ui.targetId = latest.getTargetId();
        ui.unreadCount = unreadCount;
        ui.gathered = gathered;
        ui.time = latest.getSentTime();
        Message message = latest.getLatestMessage();
        ui.messageContent = message == null ? null : message.getContent();
        Spannable summary = context.getContentSummary(ui.messageContent);
        String name = provider.getTitle(latest.getTargetId());
        if (gathered) {
            ui.title = gatheredTitle(latest.getConversationType());
            ui.content = TextUtils.isEmpty(summary) ? new SpannableStringBuilder()
                    : new SpannableStringBuilder(name).append(": ").append(summary);
        } else {
            ui.title = name;
            ui.iconUrl = provider.getPortraitUri(latest.getTargetId());
            ui.content = summary == null ? new SpannableStringBuilder() : summary;
        }
        return ui;
    }

    private static String gatheredTitle(Conversation.ConversationType type) {
        switch (type) {
            case SYSTEM:
                return "系统消息";
            case GROUP:
                return "群组";
            default:
                return type.getName();
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    public boolean getConversationGatherState() {
        return gathered;
    }
}
