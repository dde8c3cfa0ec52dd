/*
 * Main-thread step of logout, run once local data is cleared: it empties the stored token, opens
 * the login screen and finishes the other activities.
 */
package com.valbetia.egg.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;

import io.reactivex.functions.Consumer;

final class LogoutConsumer implements Consumer<Boolean> {
    @Override
    public void accept(Boolean success) throws Exception {
        if (success) {
            // Falls back to the top activity when no current activity is recorded; the chosen
            // activity serves as the context for both the preferences and the intent.
            Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
            if (currentActivity == null) {
                currentActivity = AppManager.getAppManager().getTopActivity();
            }
            CommonUtils.getPrefsEditor(currentActivity, "config", Context.MODE_PRIVATE)
                    .putString("token", "")
                    .apply();
            // Login is started before killAll, which is given ActivityLogin.class as the class to
            // keep, so the new login screen survives the cleanup.
            ArmsUtils.startActivity(new Intent(currentActivity, ActivityLogin.class));
            AppManager.getAppManager().killAll(ActivityLogin.class);
        }
    }
}
