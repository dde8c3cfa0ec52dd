/*
 * Stand-in for MVPArms' IActivity: an activity the framework sets up. The framework's
 * ActivityLifecycle registers it with the event bus and calls setupActivityComponent while the
 * activity is being created.
 */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {

    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    /**
     * The layout to show, or 0 when the activity sets its content itself.
     */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
