/*
 * Static setters that assign the error handler, app manager and application to a
 * FragmentMinePresenter after construction. FragmentMinePresenterFactory.newInstance calls all
 * three in turn. Calling a setter again overwrites the earlier value.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentMinePresenterMembersInjector {

    public static void injectErrorHandler(FragmentMinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(FragmentMinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FragmentMinePresenter instance, Application application) {
        instance.application = application;
    }
}
