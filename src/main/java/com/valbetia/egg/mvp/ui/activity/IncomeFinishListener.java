/*
 * Click listener that closes the ActivityPersonalIncome it holds through closeActivity.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class IncomeFinishListener implements View.OnClickListener {

    final ActivityPersonalIncome income;

    IncomeFinishListener(ActivityPersonalIncome income) {
        super();
        this.income = income;
    }

    @Override
    public void onClick(View view) {
        income.closeActivity();
    }
}
