/*
 * Click listener that passes each click straight to ActivityFeedback.submitFeedback, with no
 * checks of its own, so every click calls it again.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class FeedbackSubmitListener implements View.OnClickListener {

    final ActivityFeedback feedback;

    FeedbackSubmitListener(ActivityFeedback feedback) {
        super();
        this.feedback = feedback;
    }

    @Override
    public void onClick(View view) {
        feedback.submitFeedback();
    }
}
