/*
 * Static setters that write the error handler, app manager and application into an existing
 * ActivityWelcomePresenter after it is constructed. Each one only assigns its argument, so a
 * second call replaces the earlier value and a null is stored as given.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityWelcomePresenterMembersInjector {

    public static void injectErrorHandler(ActivityWelcomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ActivityWelcomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ActivityWelcomePresenter instance, Application application) {
        instance.application = application;
    }
}
