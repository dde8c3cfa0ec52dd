/*
 * Click handler for the error-state back button; it finishes the Activity that CallbackError was
 * attached to, so the context must be an Activity.
 */
package com.valbetia.egg.mvp.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class CallbackErrorClickListener implements View.OnClickListener {
    final CallbackError callback;
    final Context context;

    CallbackErrorClickListener(CallbackError callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity)context).finish();
    }
}
