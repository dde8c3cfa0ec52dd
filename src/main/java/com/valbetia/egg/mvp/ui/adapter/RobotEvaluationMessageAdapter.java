/*
 * Extends the IM library's message list adapter so each row is built from rc_item_message and
 * bound through the library's provider registry. newView inflates a row and stores a
 * MessageViewHolder as its tag. bindView reads that tag and picks a provider: the evaluation
 * provider when getNeedEvaluate allows it, otherwise the template for the content class or the
 * unknown-message template. It then inflates the content and sets alignment, padding, the time
 * header and click handlers. bindView uses the timeGone flag written by newView to decide whether
 * time headers appear at all.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetia.egg.R;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.TextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotEvaluationMessageAdapter extends MessageListAdapter {
    Context mContext;
    private LayoutInflater mInflater;
    /**
     * newView sets this from the time view's visibility in each freshly inflated layout, so every
     * inflation overwrites it.
     */
    private boolean timeGone = false;
    boolean evaForRobot = false;
    boolean robotMode = true;
    public RobotEvaluationMessageAdapter(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    protected boolean getNeedEvaluate(UIMessage message) {
        // Only customer-service conversations qualify. The text message's extra must be JSON with
        // non-empty robotEva and sid: an empty extra returns false at once, and malformed JSON
        // leaves both strings empty so the final check fails. The message must also be received
        // and not from history, and both evaForRobot and robotMode must be true.
        if (message != null && message.getConversationType() != null && message.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            String sid = "";
            String robotEva = "";
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage)message.getContent();
                String extra = textMessage.getExtra();
                if (TextUtils.isEmpty(extra))
                    return false;

                try {
                    JSONObject json = new JSONObject(extra);
                    robotEva = json.optString("robotEva");
                    sid = json.optString("sid");
                } catch (JSONException e) {
                    // malformed extra: no evaluation data
                }
            }

            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && message.getContent() instanceof TextMessage && this.evaForRobot && this.robotMode && !TextUtils.isEmpty(robotEva) && !TextUtils.isEmpty(sid) && !message.getIsHistoryMessage())
                return true;
        }

        return false;
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        View view = this.mInflater.inflate(R.layout.rc_item_message, (ViewGroup)null);
        RobotEvaluationMessageAdapter.MessageViewHolder holder = new RobotEvaluationMessageAdapter.MessageViewHolder();
        holder.containerView = (ProviderContainerView)this.findViewById(view, R.id.rc_message_container);
        holder.timeView = (TextView)this.findViewById(view, R.id.rc_time);
        holder.contentLayout = (RelativeLayout)this.findViewById(view, R.id.rc_layout_msg_content);
        // Records whether the layout hides the time view by default; when it does, bindView skips
        // time headers.
        if (holder.timeView.getVisibility() == View.GONE) {
            this.timeGone = true;
        } else {
            this.timeGone = false;
        }

        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(View view, int position, UIMessage message) {
        if (message != null) {
            RobotEvaluationMessageAdapter.MessageViewHolder holder = (RobotEvaluationMessageAdapter.MessageViewHolder)view.getTag();
            // Views not created by newView carry no MessageViewHolder tag; they are logged and
            // left unbound.
            if (holder == null) {
                RLog.e("MessageListAdapter", "view holder is null !");
            } else {
                ProviderTag providerTag;
                IContainerItemProvider provider;
                // Evaluation messages use the shared evaluate provider but take the ProviderTag of
                // their own content class for the layout rules below.
                if (this.getNeedEvaluate(message)) {
                    provider = RongContext.getInstance().getEvaluateProvider();
                    providerTag = RongContext.getInstance().getMessageProviderTag(message.getContent().getClass());
                } else {
                    if (RongContext.getInstance() == null || message == null || message.getContent() == null) {
                        RLog.e("MessageListAdapter", "Message is null !");
                        return;
                    }

                    provider = RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
                    // Content classes without a registered template fall back to the
                    // UnknownMessage template and tag. If that is also missing, the row is logged
                    // and left unbound.
                    if (provider == null) {
                        provider = RongContext.getInstance().getMessageTemplate(UnknownMessage.class);
                        providerTag = RongContext.getInstance().getMessageProviderTag(UnknownMessage.class);
                    } else {
                        providerTag = RongContext.getInstance().getMessageProviderTag(message.getContent().getClass());
                    }

                    if (provider == null) {
                        RLog.e("MessageListAdapter", message.getObjectName() + " message provider not found !");
                        return;
                    }
                }

                View contentView = holder.containerView.inflate(provider);
                provider.bindView(contentView, position, message);
                // Without a ProviderTag, no visibility, alignment, time or click setup runs.
                if (providerTag == null) {
                    RLog.e("MessageListAdapter", "Can not find ProviderTag for " + message.getObjectName());
                } else {
                    // Hidden types collapse both the bubble container and the time header. Other
                    // types get padding of 8 dp horizontally and 6 dp vertically, converted to
                    // pixels by dip2px.
                    if (providerTag.hide()) {
                        holder.containerView.setVisibility(View.GONE);
                        holder.timeView.setVisibility(View.GONE);
                    } else {
                        holder.containerView.setVisibility(View.VISIBLE);
                        holder.contentLayout.setPadding(RongUtils.dip2px(8.0F), RongUtils.dip2px(6.0F), RongUtils.dip2px(8.0F), RongUtils.dip2px(6.0F));
                    }

                    // Sent messages align right and received ones left. Center-aligned types go in
                    // the middle with background color 0, which is fully transparent.
                    if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                        if (!providerTag.centerInHorizontal()) {
                            holder.containerView.containerViewRight();
                        } else {
                            holder.containerView.containerViewCenter();
                            holder.containerView.setBackgroundColor(0);
                        }
                    } else if (!providerTag.centerInHorizontal()) {
                        holder.containerView.containerViewLeft();
                    } else {
                        holder.containerView.containerViewCenter();
                        holder.containerView.setBackgroundColor(0);
                    }

                    if (providerTag.hide()) {
                        holder.timeView.setVisibility(View.GONE);
                    } else if (!this.timeGone) {
                        String formattedDate = RongDateUtils.getConversationFormatDate(message.getSentTime(), contentView.getContext());
                        holder.timeView.setText(formattedDate);
                        // The first row always shows its time. Later rows show it only when
                        // isShowChatTime, given this message's and the previous message's send
                        // times and 180 as the interval, allows it.
                        if (position == 0) {
                            holder.timeView.setVisibility(View.VISIBLE);
                        } else {
                            UIMessage previousMessage = this.getItem(position - 1);
                            if (RongDateUtils.isShowChatTime(message.getSentTime(), previousMessage.getSentTime(), 180)) {
                                holder.timeView.setVisibility(View.VISIBLE);
                            } else {
                                holder.timeView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Click and long-click listeners each carry the adapter, the message and its
                    // position.
                    if (contentView != null) {
                        contentView.setOnClickListener(new MessageClickListener(this, message, position));
                        contentView.setOnLongClickListener(new MessageLongClickListener(this, message, position));
                    }
                }
            }
        }
    }

    /**
     * newView stores this as the row view's tag, and bindView reads it back.
     */
    protected class MessageViewHolder {
        public ProviderContainerView containerView;
        public TextView timeView;
        public RelativeLayout contentLayout;
    }


}
