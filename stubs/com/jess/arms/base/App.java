/*
 * Stand-in for MVPArms' App: an application that hands out its AppComponent.
 */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
