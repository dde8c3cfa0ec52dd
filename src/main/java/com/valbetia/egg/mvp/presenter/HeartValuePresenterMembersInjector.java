package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields.
 */
public final class HeartValuePresenterMembersInjector
    implements b_2<ActivityHeartValuePresenter> {
  public static void injectErrorHandler(
      ActivityHeartValuePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityHeartValuePresenter instance, f_2 appManager) {
    // The value passed as appManager is stored in imageLoader.
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ActivityHeartValuePresenter instance, Application application) {
    instance.application = application;
  }
}
