/*
 * Keeps the Application in a static field once init is called and registers a lifecycle callback
 * object with it. getApplication hands the Application back afterwards and throws
 * NullPointerException if init has not run yet.
 */
package com.valbetia.egg.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    private static Application application;
    /**
     * Package-visible and static, so any class in this package can read or change the same list.
     */
    static List<Activity> activities = new LinkedList<>();
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityTracker();

    public static void init(@NonNull Application application) {
        AppContext.application = application;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        throw new NullPointerException("u should init first");
    }
}
