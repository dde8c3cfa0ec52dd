package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentMinePresenterMembersInjector implements b_2<FragmentMinePresenter> {

    public static void injectErrorHandler(FragmentMinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(FragmentMinePresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FragmentMinePresenter instance, Application application) {
        instance.application = application;
    }
}
