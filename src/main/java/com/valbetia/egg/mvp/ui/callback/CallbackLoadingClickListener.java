/*
 * Click handler for the loading-state back button; it finishes the Activity that CallbackLoading
 * was attached to, so the context must be an Activity.
 */
package com.valbetia.egg.mvp.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class CallbackLoadingClickListener implements View.OnClickListener {
    final CallbackLoading callback;
    final Context context;

    CallbackLoadingClickListener(CallbackLoading callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity)context).finish();
    }
}
