/*
 * Click handler for the empty-state back button; it finishes the Activity that CallbackEmpty was
 * attached to, so the context must be an Activity.
 */
package com.valbetia.egg.mvp.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class CallbackEmptyClickListener implements View.OnClickListener {
    final CallbackEmpty callback;
    final Context context;

    CallbackEmptyClickListener(CallbackEmpty callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity)context).finish();
    }
}
