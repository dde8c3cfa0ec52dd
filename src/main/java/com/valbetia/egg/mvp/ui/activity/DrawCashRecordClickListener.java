/*
 * Click listener for ActivityDrawCashRecord that closes the screen by calling its closeActivity
 * method whenever the attached view is clicked.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class DrawCashRecordClickListener implements View.OnClickListener {
    final ActivityDrawCashRecord record;

    DrawCashRecordClickListener(ActivityDrawCashRecord record) {
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        record.closeActivity();
    }
}
