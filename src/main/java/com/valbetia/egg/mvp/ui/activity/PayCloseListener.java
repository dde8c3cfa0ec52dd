/*
 * Click listener that finishes the ActivityPay it holds by calling finish directly.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class PayCloseListener implements View.OnClickListener {

    final ActivityPay pay;

    PayCloseListener(ActivityPay pay) {
        super();
        this.pay = pay;
    }

    @Override
    public void onClick(View view) {
        pay.finish();
    }
}
