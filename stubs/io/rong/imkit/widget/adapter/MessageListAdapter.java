// Stand-in for the IM kit's MessageListAdapter: message rows built in code, a time label, the
// sender's portrait and the content drawn by the provider registered for its class (else the
// fallback provider), laid out as the provider's ProviderTag says. Clicks go to the app's
// ConversationClickListener first, then to the provider.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;

public class MessageListAdapter extends BaseAdapter<UIMessage> {
    /** Rows further apart than this get their own time label. */
    private static final int TIME_GAP_SECONDS = 180;

    public MessageListAdapter(Context context) {
        super(context);
    }

    /** This kit has no evaluation view, so no message needs one. */
    protected boolean getNeedEvaluate(UIMessage message) {
        return false;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // This stub builds each row in code, whereas the real adapter inflates its row from a
        // layout resource.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = RongUtils.dip2px(8);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        ViewHolder holder = new ViewHolder();
        holder.time = new TextView(context);
        holder.time.setTextSize(12);
        holder.time.setTextColor(Color.GRAY);
        holder.time.setGravity(Gravity.CENTER);
        RongUtils.setAppViewId(holder.time, "rc_time");
        root.addView(holder.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.row = new LinearLayout(context);
        holder.row.setOrientation(LinearLayout.HORIZONTAL);
        int size = RongUtils.dip2px(40);
        holder.leftPortrait = new AsyncImageView(context);
        RongUtils.setAppViewId(holder.leftPortrait, "rc_left");
        holder.row.addView(holder.leftPortrait, new LinearLayout.LayoutParams(size, size));
        holder.status = new TextView(context);
        holder.status.setTextSize(11);
        holder.status.setTextColor(Color.RED);
        holder.status.setGravity(Gravity.CENTER_VERTICAL);
        holder.row.addView(holder.status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.container = new ProviderContainerView(context);
        RongUtils.setAppViewId(holder.container, "rc_message_container");
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        containerParams.leftMargin = padding;
        containerParams.rightMargin = padding;
        holder.row.addView(holder.container, containerParams);
        holder.rightPortrait = new AsyncImageView(context);
        holder.row.addView(holder.rightPortrait, new LinearLayout.LayoutParams(size, size));
        root.addView(holder.row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setTag(holder);
        return root;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindView(View v, int position, final UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        RongContext context = RongContext.getInstance();
        Class contentClass = message.getContent().getClass();
        IContainerItemProvider.MessageProvider provider = getNeedEvaluate(message)
                ? context.getEvaluateProvider() : context.getMessageTemplate(contentClass);
        if (provider == null) {
            contentClass = UnknownMessage.class;
            provider = context.getMessageTemplate(contentClass);
        }
        ProviderTag tag = context.getMessageProviderTag(contentClass);
        final IContainerItemProvider.MessageProvider shown = provider;
        View content = holder.container.inflate(provider);
        provider.bindView(content, position, message);

        boolean hide = tag != null && tag.hide();
        holder.row.setVisibility(hide ? View.GONE : View.VISIBLE);
        boolean showTime = !hide && (position == 0
                || RongDateUtils.isShowChatTime(message.getSentTime(), getItem(position - 1).getSentTime(), TIME_GAP_SECONDS));
        holder.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.time.setText(RongDateUtils.getConversationFormatDate(message.getSentTime(), mContext));
        if (hide) {
            return;
        }

        boolean center = tag != null && tag.centerInHorizontal();
        boolean portrait = (tag == null || tag.showPortrait()) && !center;
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        if (center) {
            holder.container.containerViewCenter();
        } else if (sent) {
            holder.container.containerViewRight();
        } else {
            holder.container.containerViewLeft();
        }
        // No sender name is drawn above received content here, unlike the real adapter, which can
        // show it in group chats.
        final UserInfo sender = context.getUserInfoFromCache(message.getSenderUserId());
        AsyncImageView shownPortrait = sent ? holder.rightPortrait : holder.leftPortrait;
        AsyncImageView hiddenPortrait = sent ? holder.leftPortrait : holder.rightPortrait;
        hiddenPortrait.setVisibility(View.GONE);
        shownPortrait.setVisibility(portrait ? View.VISIBLE : View.GONE);
        if (portrait) {
            shownPortrait.setAvatar(sender == null ? null : sender.getPortraitUri(), 0);
            shownPortrait.setOnClickListener(view -> {
                RongIM.ConversationClickListener listener = context.getConversationBehaviorListener();
                if (listener != null) {
                    UserInfo user = sender != null ? sender : new UserInfo(message.getSenderUserId(), null, null);
                    listener.onUserPortraitClick(mContext, message.getConversationType(), user, message.getMessage().getTargetId());
                }
            });
        }
        Message.SentStatus status = message.getMessage().getSentStatus();
        boolean showStatus = sent && (tag == null || tag.showProgress()) && status != Message.SentStatus.SENT;
        holder.status.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        // Sending and failure appear as a short text label in this stub, whereas the real adapter
        // shows a progress spinner while sending and a failure icon when sending fails.
        holder.status.setText(status == Message.SentStatus.FAILED ? "发送失败" : "发送中");

        content.setOnClickListener(view -> {
            RongIM.ConversationClickListener listener = context.getConversationBehaviorListener();
            if (listener == null || !listener.onMessageClick(mContext, view, message.getMessage())) {
                shown.onItemClick(view, position, message.getContent(), message);
            }
        });
        content.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener listener = context.getConversationBehaviorListener();
            if (listener == null || !listener.onMessageLongClick(mContext, view, message.getMessage())) {
                shown.onItemLongClick(view, position, message.getContent(), message);
            }
            return true;
        });
    }

    static class ViewHolder {
        TextView time;
        LinearLayout row;
        AsyncImageView leftPortrait;
        TextView status;
        ProviderContainerView container;
        AsyncImageView rightPortrait;
    }
}
