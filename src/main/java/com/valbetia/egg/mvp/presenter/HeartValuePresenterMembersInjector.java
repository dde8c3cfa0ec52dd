/*
 * Static helpers that HeartValuePresenterFactory.newInstance calls after construction. Each one
 * writes its argument directly onto an ActivityHeartValuePresenter field, null included, so those
 * fields must be reachable from this package.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeartValuePresenterMembersInjector
    {
  public static void injectErrorHandler(
      ActivityHeartValuePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityHeartValuePresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ActivityHeartValuePresenter instance, Application application) {
    instance.application = application;
  }
}
