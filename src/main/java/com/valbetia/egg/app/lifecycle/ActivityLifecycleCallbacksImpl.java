package com.valbetia.egg.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valbetia.egg.app.util.LogUtils;

/**
 * The app's activity lifecycle callbacks, registered by GlobalConfiguration: each step of each
 * activity goes to the app log.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.logWithTag("Lifecycle", activity.getClass().getSimpleName() + " onDestroyed");
    }
}
