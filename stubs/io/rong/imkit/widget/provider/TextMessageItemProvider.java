// Stand-in for the IM kit's built-in text message provider: a text bubble, green for sent and
// white for received messages.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView text = new TextView(context);
        int padding = RongUtils.dip2px(10);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(16);
        text.setTextColor(Color.BLACK);
        text.setMaxWidth(RongUtils.dip2px(240));
        // A bubble as wide as its text, lined up left or right by the container.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        TextView text = (TextView) v;
        text.setText(content.getContent());
        // A flat colour takes the place of the bubble here, whereas the real provider draws sent
        // and received text on nine-patch bubble drawables.
        text.setBackgroundColor(message.getMessageDirection() == Message.MessageDirection.SEND
                ? Color.rgb(0x9e, 0xea, 0x6a) : Color.WHITE);
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return data == null || data.getContent() == null ? null : new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
