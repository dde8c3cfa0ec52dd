/*
 * Click handler that starts ActivityFeedback with the context stored on the given provider; it
 * reads that field at click time, so it uses whatever context the provider's latest newView set.
 */
package com.valbetia.egg.message;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;

class FeedbackClickListener implements View.OnClickListener {

    final CommandNotificationMessageProvider provider;

    FeedbackClickListener(CommandNotificationMessageProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(provider.context, ActivityFeedback.class);
        provider.context.startActivity(intent);
    }
}
