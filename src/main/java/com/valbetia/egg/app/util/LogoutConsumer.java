package com.valbetia.egg.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.c.f_2;
import com.jess.arms.d.a_2;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;

import io.reactivex.functions.Consumer;

final class LogoutConsumer implements Consumer<Boolean> {
    @Override
    public void accept(Boolean success) throws Exception {
        // A false result changes nothing.
        if (success) {
            // Falls back to a second lookup when the first gives null. The preferences editor
            // below needs a non-null context.
            Activity currentActivity = f_2.c().d();
            if (currentActivity == null) {
                currentActivity = f_2.c().e();
            }
            // The token key is overwritten rather than removed before the login screen is shown.
            CommonUtils.getPrefsEditor(currentActivity, "config", Context.MODE_PRIVATE)
                    .putString("token", "")
                    .apply();
            a_2.a(new Intent(currentActivity, ActivityLogin.class));
            f_2.c().a(ActivityLogin.class);
        }
    }
}
