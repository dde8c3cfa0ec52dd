/*
 * Click handler that closes the comment-or-reply screen by calling its finishPage method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener {
    final ActivityCommentOrReplyActivity activity;

    CommentReplyClickListener(ActivityCommentOrReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishPage();
    }
}
