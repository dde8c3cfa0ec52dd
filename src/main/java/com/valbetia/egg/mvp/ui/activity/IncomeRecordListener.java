/*
 * Click listener that asks ActivityPersonalIncome, through its launchActivity method, to open the
 * cash-withdrawal record screen ActivityDrawCashRecord.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class IncomeRecordListener implements View.OnClickListener {

    final ActivityPersonalIncome income;

    IncomeRecordListener(ActivityPersonalIncome income) {
        super();
        this.income = income;
    }

    @Override
    public void onClick(View view) {
        income.launchActivity(new Intent(income, ActivityDrawCashRecord.class));
    }
}
