package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

/**
 * Tap on the draw-cash record error view: shows the loading view again and repeats the request
 * for this user's records.
 */
class RetryClickListener implements View.OnClickListener {
    final ActivityDrawCashRecord record;

    RetryClickListener(ActivityDrawCashRecord record) {
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        record.adapter.setEmptyView(record.loadingView);
        record.mPresenter.loadCashRecords(record.getAccount());
    }
}
