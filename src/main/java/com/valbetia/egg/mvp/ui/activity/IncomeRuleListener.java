/*
 * Click listener that asks ActivityPersonalIncome, through launchActivity, to open the
 * cash-withdrawal rule screen ActivityDrawCashRule.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class IncomeRuleListener implements View.OnClickListener {

    final ActivityPersonalIncome income;

    IncomeRuleListener(ActivityPersonalIncome income) {
        super();
        this.income = income;
    }

    @Override
    public void onClick(View view) {
        income.launchActivity(new Intent(income, ActivityDrawCashRule.class));
    }
}
