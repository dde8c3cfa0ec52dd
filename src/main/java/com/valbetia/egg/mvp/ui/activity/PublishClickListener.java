/*
 * Publish button handler for ActivityCommentOrReplyActivity, built on ButterKnife's
 * DebouncingOnClickListener so clicks arriving before the debounce resets are ignored and publish
 * runs once per accepted click.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
    final ActivityCommentOrReplyActivity_ViewBinding binding;
    final ActivityCommentOrReplyActivity activity;

    PublishClickListener(ActivityCommentOrReplyActivity_ViewBinding binding, ActivityCommentOrReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.publish();
    }
}
