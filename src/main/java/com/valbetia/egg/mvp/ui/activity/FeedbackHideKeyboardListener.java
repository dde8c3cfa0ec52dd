/*
 * On a click, takes focus away from the feedback and email fields of ActivityFeedback, then hides
 * the soft keyboard for the clicked view's window.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class FeedbackHideKeyboardListener implements View.OnClickListener {

    final ActivityFeedback feedback;

    FeedbackHideKeyboardListener(ActivityFeedback feedback) {
        super();
        this.feedback = feedback;
    }

    @Override
    public void onClick(View view) {
        // Each field is checked separately, so focus is cleared whichever of the two fields holds
        // it.
        if (feedback.mFeedbackEdit.hasFocus()) {
            feedback.mFeedbackEdit.clearFocus();
        }
        if (feedback.mEmailEdit.hasFocus()) {
            feedback.mEmailEdit.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) feedback.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and the hide step is then skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
