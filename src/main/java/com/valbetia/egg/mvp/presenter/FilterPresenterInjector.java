/*
 * Static setters that FilterPresenterFactory uses to assign ActivityFilterPresenter fields after
 * the presenter is built.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterPresenterInjector {

  public static void injectErrorHandler(ActivityFilterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityFilterPresenter instance, AppManager appManager) {
    // The AppManager value is written into the presenter's imageLoader field.
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ActivityFilterPresenter instance, Application application) {
    instance.application = application;
  }
}
