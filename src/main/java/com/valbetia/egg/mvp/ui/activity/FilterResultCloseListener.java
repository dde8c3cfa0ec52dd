/*
 * Click listener that finishes the ActivityFilterResult it holds by calling finish directly.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class FilterResultCloseListener implements View.OnClickListener {

    final ActivityFilterResult filterResult;

    FilterResultCloseListener(ActivityFilterResult activity) {
        this.filterResult = activity;
    }

    @Override
    public void onClick(View view) {
        filterResult.finish();
    }

}
