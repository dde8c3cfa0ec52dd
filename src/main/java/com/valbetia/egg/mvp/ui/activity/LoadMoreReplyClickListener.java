/*
 * Click handler that closes the load-more-reply screen by calling its close method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class LoadMoreReplyClickListener implements View.OnClickListener {
    final ActivityLoadMoreReply reply;

    LoadMoreReplyClickListener(ActivityLoadMoreReply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View view) {
        reply.close();
    }
}
