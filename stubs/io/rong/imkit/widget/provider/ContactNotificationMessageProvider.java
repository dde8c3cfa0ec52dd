// Stand-in for the IM kit's built-in contact notification provider: the notice text, centred and
// grey, without portrait.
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
import io.rong.message.ContactNotificationMessage;

@ProviderTag(messageContent = ContactNotificationMessage.class, showPortrait = false, centerInHorizontal = true)
public class ContactNotificationMessageProvider extends IContainerItemProvider.MessageProvider<ContactNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView text = new TextView(context);
        int padding = RongUtils.dip2px(6);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(13);
        text.setTextColor(Color.DKGRAY);
        return text;
    }

    @Override
    public void bindView(View v, int position, ContactNotificationMessage content, UIMessage message) {
        ((TextView) v).setText(content.getMessage());
    }

    @Override
    public Spannable getContentSummary(ContactNotificationMessage data) {
        return data == null || data.getMessage() == null ? null : new SpannableString(data.getMessage());
    }

    @Override
    public void onItemClick(View view, int position, ContactNotificationMessage content, UIMessage message) {
    }
}
