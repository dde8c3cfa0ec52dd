/*
 * One timer step for ActivityPhoto's progress bar. Each run sends the handler its message so the
 * handler advances the ClipDrawable. Once the level reaches 10000, the task cancels itself and
 * finishes the activity.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class PhotoProgressTimerTask extends TimerTask {

    final ActivityPhoto photo;
    final Handler handler;
    final ClipDrawable drawable;

    PhotoProgressTimerTask(ActivityPhoto photo, Handler handler, ClipDrawable drawable) {
        super();
        this.photo = photo;
        this.handler = handler;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 0x123;
        handler.sendMessage(message);
        // The handler applies each step on its own looper thread, so the level read here may not
        // yet include the message just sent, and finishing can come one run later.
        if (drawable.getLevel() >= 10000)
        {
            cancel();   // 完成了，结束定时器
            photo.finish();
        }
    }

}
