/*
 * Stand-in for MVPArms' AppManager: keeps the app's live activities (filled by the framework's
 * ActivityLifecycle), starts activities, shows snackbars and finishes activities.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final String TAG = "AppManager";
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public synchronized AppManager init(Application application) {
        if (mApplication != application) {
            // A new application starts with none of the activities of an earlier one.
            mActivityList.clear();
            mCurrentActivity = null;
        }
        this.mApplication = application;
        return this;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * The activity in the foreground (between onResume and onPause), or null.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * Starts from the foreground (else the top) activity; with none alive, from the application
     * in a new task.
     */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity() != null ? getCurrentActivity() : getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else if (mApplication != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            Log.w(TAG, "No activity and no application to start " + intent);
        }
    }

    /**
     * Shows the message in a snackbar over the foreground (else the top) activity's content, on
     * the main thread.
     */
    public void showSnackbar(final String message, final boolean isLong) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = getCurrentActivity() != null ? getCurrentActivity() : getTopActivity();
            if (activity == null) {
                Log.w(TAG, "No activity to show the snackbar: " + message);
                return;
            }
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        });
    }

    /**
     * Finishes every live activity except those of the given classes.
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            boolean excluded = false;
            for (Class<?> excludeClass : excludeActivityClasses) {
                if (excludeClass.equals(activity.getClass())) {
                    excluded = true;
                    break;
                }
            }
            if (!excluded) {
                removeActivity(activity);
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing all of its activities; the process is left to the system.
     */
    public void appExit() {
        killAll();
    }
}
