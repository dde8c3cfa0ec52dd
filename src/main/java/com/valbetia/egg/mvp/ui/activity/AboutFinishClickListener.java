/*
 * Click handler that closes the about screen it was built with by finishing that activity, with no
 * confirmation step.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class AboutFinishClickListener implements View.OnClickListener {
    final ActivityAbout about;

    AboutFinishClickListener(ActivityAbout about) {
        this.about = about;
    }

    @Override
    public void onClick(View view) {
        about.finish();
    }
}
