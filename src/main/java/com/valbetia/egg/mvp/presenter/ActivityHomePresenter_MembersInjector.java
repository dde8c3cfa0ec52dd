package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for the presenter. Each one writes the field directly, so those fields must
 * stay reachable from this package.
 */
public final class ActivityHomePresenter_MembersInjector implements b_2<ActivityHomePresenter>{
  public static void injectErrorHandler(ActivityHomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityHomePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityHomePresenter instance, Application application) {
    instance.application = application;
  }
}
