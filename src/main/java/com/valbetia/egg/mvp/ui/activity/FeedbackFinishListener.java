/*
 * Click listener that closes the ActivityFeedback it holds through its closeActivity method and
 * has no other effect.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class FeedbackFinishListener implements View.OnClickListener {

    final ActivityFeedback feedback;

    FeedbackFinishListener(ActivityFeedback feedback) {
        super();
        this.feedback = feedback;
    }

    @Override
    public void onClick(View view) {
        feedback.closeActivity();
    }
}
