/*
 * Stand-in for MVPArms' BaseApplication (the manifest's application class): hands its lifecycle
 * to the AppDelegate and gives out the AppComponent the delegate builds.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        this.mAppDelegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws IllegalStateException here, while MVPArms checks the delegate with
        // Preconditions.checkNotNull and so throws NullPointerException.
        if (mAppDelegate == null) {
            throw new IllegalStateException("The application has not been attached yet");
        }
        return mAppDelegate.getAppComponent();
    }
}
