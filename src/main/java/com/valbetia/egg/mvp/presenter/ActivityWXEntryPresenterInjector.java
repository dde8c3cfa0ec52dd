package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ActivityWXEntryPresenter, called by its factory after construction. Unlike the
 * login injector, there is no gson setter.
 */
public final class ActivityWXEntryPresenterInjector implements b_2<ActivityWXEntryPresenter> {

    public static void injectErrorHandler(ActivityWXEntryPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ActivityWXEntryPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ActivityWXEntryPresenter instance, Application application) {
        instance.application = application;
    }
}
