/*
 * Back handler for profile settings: with a null or empty userId it only closes the page;
 * otherwise it opens the login screen first and then closes.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ProfileSettingsClickListener implements View.OnClickListener {
    final ActivityMineProfileSettings settings;

    ProfileSettingsClickListener(ActivityMineProfileSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(settings.userId)) {
            settings.finishPage();
        } else {
            // Launching before finishPage gives the user a screen to land on after this one
            // closes.
            settings.launchActivity(new Intent(settings, ActivityLogin.class));
            settings.finishPage();
        }
    }
}
