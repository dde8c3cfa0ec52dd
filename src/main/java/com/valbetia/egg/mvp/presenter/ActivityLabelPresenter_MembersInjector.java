package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the three injected fields of the label presenter. The factory calls it after
 * construction, and it stores whatever value it is given.
 */
public final class ActivityLabelPresenter_MembersInjector implements b_2<ActivityLabelPresenter>{
  public static void injectErrorHandler(ActivityLabelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityLabelPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityLabelPresenter instance, Application application) {
    instance.application = application;
  }
}
