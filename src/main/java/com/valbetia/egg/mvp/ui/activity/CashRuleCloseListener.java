/*
 * Click listener that finishes the ActivityDrawCashRule it was built with by calling finish
 * directly.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class CashRuleCloseListener implements View.OnClickListener {

    final ActivityDrawCashRule activity;

    CashRuleCloseListener(ActivityDrawCashRule activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
