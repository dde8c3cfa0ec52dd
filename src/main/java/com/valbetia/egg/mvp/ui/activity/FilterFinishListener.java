/*
 * Click listener that closes the ActivityFilter it holds through closeActivity and does nothing
 * else.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class FilterFinishListener implements View.OnClickListener {

    final ActivityFilter filter;

    FilterFinishListener(ActivityFilter filter) {
        super();
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        filter.closeActivity();
    }
}
