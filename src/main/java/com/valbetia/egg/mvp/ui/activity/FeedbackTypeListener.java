package com.valbetia.egg.mvp.ui.activity;

import android.widget.RadioGroup;

class FeedbackTypeListener implements RadioGroup.OnCheckedChangeListener {

    final ActivityFeedback feedback;

    FeedbackTypeListener(ActivityFeedback feedback) {
        super();
        this.feedback = feedback;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Opinion maps to type 1 (sent as a suggestion) and bug to 0. Any other checked id keeps
        // the previous type.
        if(feedback.mRadioButtonOpinion.getId() == checkedId) {
            feedback.feedbackType = 1;
        }
        if(feedback.mRadioButtonBug.getId() == checkedId) {
            feedback.feedbackType = 0;
        }
    }

}
