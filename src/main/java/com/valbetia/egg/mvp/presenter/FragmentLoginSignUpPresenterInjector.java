/*
 * Static setters that assign the error handler, AppManager, Application and Gson onto a
 * FragmentLoginSignUpPresenter's fields. The factory calls all four right after constructing the
 * presenter, and each call overwrites the field with the given reference.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentLoginSignUpPresenterInjector {

    public static void injectErrorHandler(FragmentLoginSignUpPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(FragmentLoginSignUpPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FragmentLoginSignUpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(FragmentLoginSignUpPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
