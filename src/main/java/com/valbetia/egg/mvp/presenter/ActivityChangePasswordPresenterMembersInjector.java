package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters run after the presenter is constructed. Each assigns one field directly, with no
 * null check and no copy of the value.
 */
public final class ActivityChangePasswordPresenterMembersInjector implements b_2<ActivityChangePasswordPresenter> {

  public static void injectErrorHandler(ActivityChangePasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityChangePasswordPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityChangePasswordPresenter instance, Application application) {
    instance.application = application;
  }
}
