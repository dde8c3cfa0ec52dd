/*
 * Click listener that finishes ActivityTopicContent by calling finish whenever the attached view
 * receives a click.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class TopicContentClickListener implements View.OnClickListener {
    final ActivityTopicContent content;

    TopicContentClickListener(ActivityTopicContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        content.finish();
    }
}
