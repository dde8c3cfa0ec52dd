package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityWelcomePresenterMembersInjector implements b_2<ActivityWelcomePresenter> {

    public static void injectErrorHandler(ActivityWelcomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ActivityWelcomePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ActivityWelcomePresenter instance, Application application) {
        instance.application = application;
    }
}
