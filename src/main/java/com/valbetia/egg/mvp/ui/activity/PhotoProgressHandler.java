/*
 * Handler that raises the progress ClipDrawable by 500 levels for each message whose code matches
 * the one PhotoProgressTimerTask sends; it ignores other codes. At 500 per message, 20 messages
 * take the level from 0 to 10000.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Message;

class PhotoProgressHandler extends Handler {

    final ActivityPhoto photo;
    final ClipDrawable drawable;

    PhotoProgressHandler(ActivityPhoto photo, ClipDrawable drawable) {
        super();
        this.photo = photo;
        this.drawable = drawable;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0x123) {
            drawable.setLevel(drawable.getLevel() + 500);
        }
    }
}
