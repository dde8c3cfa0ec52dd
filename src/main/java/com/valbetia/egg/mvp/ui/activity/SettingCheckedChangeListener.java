/*
 * Turns RongIM notification quiet hours on or off as the settings switch changes. The stored flag
 * and the message are updated later by the matching callback, and only on success.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.widget.CompoundButton;

import io.rong.imkit.RongIM;

class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivitySetting setting;

    SettingCheckedChangeListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            RongIM.getInstance().removeNotificationQuietHours(new DisturbOffCallback(this));
        } else {
            // From the 00:00:00 start, a span of 23 * 60 + 59 = 1439 minutes reaches 23:59.
            RongIM.getInstance().setNotificationQuietHours("00:00:00", 23 * 60 + 59, new DisturbOnCallback(this));
        }
    }
}
