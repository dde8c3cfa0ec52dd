package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters that FilterPresenterFactory calls after construction. Each one overwrites its
 * field unconditionally.
 */
public final class FilterPresenterInjector implements MembersInjector<ActivityFilterPresenter> {

  public static void injectErrorHandler(ActivityFilterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityFilterPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityFilterPresenter instance, Application application) {
    instance.application = application;
  }
}
