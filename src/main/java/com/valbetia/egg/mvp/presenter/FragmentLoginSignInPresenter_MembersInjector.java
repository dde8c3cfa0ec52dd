/*
 * Assigns the error handler, app manager and application directly to the package-visible fields of
 * a FragmentLoginSignInPresenter, with one static setter per field, so whoever constructs the
 * presenter can inject them afterwards.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentLoginSignInPresenter_MembersInjector {
    public static void setErrorHandler(FragmentLoginSignInPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(FragmentLoginSignInPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(FragmentLoginSignInPresenter instance, Application application) {
        instance.application = application;
    }
}
