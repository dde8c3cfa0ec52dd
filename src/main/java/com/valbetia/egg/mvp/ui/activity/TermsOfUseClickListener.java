/*
 * Click listener that finishes ActivityTermsOfUse directly through finish whenever the attached
 * view is clicked.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class TermsOfUseClickListener implements View.OnClickListener {
    final ActivityTermsOfUse activity;

    TermsOfUseClickListener(ActivityTermsOfUse activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
