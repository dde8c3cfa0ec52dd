package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters that the factory calls after the constructor returns. Each one overwrites its
 * field, so a second call keeps the later value.
 */
public final class FragmentLoginSignUpPresenterInjector implements b_2<FragmentLoginSignUpPresenter> {

    public static void injectErrorHandler(FragmentLoginSignUpPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(FragmentLoginSignUpPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FragmentLoginSignUpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(FragmentLoginSignUpPresenter instance, j gson) {
        instance.gson = gson;
    }
}
