package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write the presenter's fields directly after construction, so those fields must
 * stay visible within this package.
 */
public final class FragmentLoginSignInPresenter_MembersInjector implements b_2<FragmentLoginSignInPresenter> {
    public static void setErrorHandler(FragmentLoginSignInPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setAppManager(FragmentLoginSignInPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(FragmentLoginSignInPresenter instance, Application application) {
        instance.application = application;
    }
}
