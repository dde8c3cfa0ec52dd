/*
 * Click handler that leaves the settings screen by calling its closePage method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final ActivitySetting setting;

    SettingClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        setting.closePage();
    }
}
