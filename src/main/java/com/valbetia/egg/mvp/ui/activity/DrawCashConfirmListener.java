package com.valbetia.egg.mvp.ui.activity;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

/**
 * Confirm button of the draw-cash dialog: asks to draw the whole withdrawable amount to the
 * account typed, and the presenter sends it with the user's level.
 */
class DrawCashConfirmListener implements DialogInterface.OnClickListener {

    final ActivityPersonalIncome income;

    DrawCashConfirmListener(ActivityPersonalIncome income) {
        super();
        this.income = income;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrawCash drawCash = new DrawCash();
        drawCash.setUserid(income.userId);
        drawCash.setAccount(income.mInputDrawCashAccount.getText().toString());
        drawCash.setAmount(income.cashAmount);
        income.mPresenter.loadMoreIncome(new Gson().toJson(drawCash), income.userLevel);
    }
}
