/*
 * Click handler for the timeout-state back button; it finishes the Activity that CallbackTimeout
 * was attached to, so the context must be an Activity.
 */
package com.valbetia.egg.mvp.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class CallbackTimeoutClickListener implements View.OnClickListener {
    final CallbackTimeout callback;
    final Context context;

    CallbackTimeoutClickListener(CallbackTimeout callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity)context).finish();
    }
}
