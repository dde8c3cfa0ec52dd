/*
 * Static setters that the ActivityWXEntryPresenter factory uses to place the error handler,
 * AppManager and Application onto the presenter's fields after it is constructed. Each one simply
 * assigns the given reference.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityWXEntryPresenterInjector {

    public static void injectErrorHandler(ActivityWXEntryPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ActivityWXEntryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ActivityWXEntryPresenter instance, Application application) {
        instance.application = application;
    }
}
