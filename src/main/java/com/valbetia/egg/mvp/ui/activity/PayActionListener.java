/*
 * Handles taps on a row's pay button in ActivityPay. It shows the loading dialog if needed and
 * creates an order for the current pay type at the tapped amount's price; taps on other child ids
 * are ignored.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.R;

class PayActionListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ActivityPay pay;

    PayActionListener(ActivityPay pay) {
        super();
        this.pay = pay;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.pay_count_button) {
            // With no amounts injected there is nothing to price, so the tap is dropped before the
            // dialog is shown.
            if (pay.amounts == null) {
                return;
            }
            // Guards against a missing dialog and against showing the dialog twice.
            if (pay.loadingDialog != null && !pay.loadingDialog.isShowing()) {
                pay.loadingDialog.show();
            }
            pay.createOrder(pay.getPayType(), pay.amounts.get(position).getPrice());
        }
    }
}
