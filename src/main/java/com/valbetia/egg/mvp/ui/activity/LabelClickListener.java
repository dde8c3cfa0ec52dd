/*
 * Click handler that closes the label screen through its close method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class LabelClickListener implements View.OnClickListener {
    final ActivityLabel label;

    LabelClickListener(ActivityLabel label) {
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        label.close();
    }
}
