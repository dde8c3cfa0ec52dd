/*
 * Stand-in for MVPArms' ActivityLifecycle: the framework's own activity callbacks. They keep
 * AppManager's list of live activities, set up each IActivity (event bus, then
 * setupActivityComponent) while it is created, push ActivityEvents into ActivityLifecycleable
 * subjects and hang the fragment callbacks on every FragmentActivity.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final AppComponent mAppComponent;
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mExtraFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, AppComponent appComponent,
                             List<FragmentManager.FragmentLifecycleCallbacks> extraFragmentLifecycles) {
        this.mAppManager = appManager;
        this.mAppComponent = appComponent;
        this.mFragmentLifecycle = new FragmentLifecycle(appComponent);
        this.mExtraFragmentLifecycles = extraFragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every created activity is listed here, while MVPArms leaves out one whose intent carries
        // its IS_NOT_ADD_ACTIVITY_LIST extra set to true.
        mAppManager.addActivity(activity);
        emit(activity, ActivityEvent.CREATE);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.register(activity);
            }
            iActivity.setupActivityComponent(mAppComponent);
        }
        // Fragment callbacks go on every FragmentActivity here, while MVPArms skips an IActivity
        // whose useFragment() returns false.
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mExtraFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBusManager.unregister(activity);
        }
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
