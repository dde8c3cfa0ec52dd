// Stand-in for the IM kit's fallback provider: any content without a provider of its own is shown
// as a centred "unsupported message" notice.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;

@ProviderTag(messageContent = UnknownMessage.class, showPortrait = false, centerInHorizontal = true)
public class UnknownMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    private static final String TEXT = "[暂不支持的消息]";

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView text = new TextView(context);
        int padding = RongUtils.dip2px(6);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(13);
        text.setTextColor(Color.GRAY);
        return text;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ((TextView) v).setText(TEXT);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString(TEXT);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
