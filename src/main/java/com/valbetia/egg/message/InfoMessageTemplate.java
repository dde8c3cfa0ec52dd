/*
 * Renders InformationNotificationMessage items in the conversation list. newView makes a bare
 * TextView, bindView fills it with the message text, and getContentSummary gives the same text for
 * summaries.
 */
package com.valbetia.egg.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.InformationNotificationMessage;

/**
 * Shows an information notice as one centred grey line, without portrait or progress.
 */
@ProviderTag(messageContent = InformationNotificationMessage.class, showProgress = false, showPortrait = false, centerInHorizontal = true)
public class InfoMessageTemplate extends IContainerItemProvider.MessageProvider<InformationNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Opaque grey in ARGB.
        textView.setTextColor(0xFF888888);
        return textView;
    }

    /**
     * Casts to TextView, which holds only because newView returns one; any other view type from
     * newView would fail with ClassCastException.
     */
    @Override
    public void bindView(View view, int i, InformationNotificationMessage message, UIMessage uiMessage) {
        ((TextView) view).setText(message.getMessage());
    }

    @Override
    public Spannable getContentSummary(InformationNotificationMessage message) {
        // Wraps the same text that bindView shows, with no spans.
        return new SpannableString(message.getMessage());
    }

    /**
     * Taps on the notice do nothing.
     */
    @Override
    public void onItemClick(View view, int i, InformationNotificationMessage message, UIMessage uiMessage) {
    }
}
