package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class HeartValueCloseListener implements View.OnClickListener {

    final ActivityHeartValue heartValue;

    HeartValueCloseListener(ActivityHeartValue heartValue) {
        super();
        this.heartValue = heartValue;
    }

    @Override
    public void onClick(View view) {
        // Close button; delegates to killMyself and does nothing else.
        heartValue.killMyself();
    }
}
