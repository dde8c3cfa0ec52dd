package com.valbetia.egg.app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps AppContext.activities in step with the app's live activities: each one is added when it is
 * created and removed when it is destroyed.
 */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppContext.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppContext.activities.remove(activity);
    }
}
