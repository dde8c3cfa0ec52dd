/*
 * Static setters that put an error handler, an app manager and an application onto an
 * ActivityHomePresenter instance, one field per call, each call replacing the value that field
 * held before.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityHomePresenter_MembersInjector {
  public static void injectErrorHandler(ActivityHomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityHomePresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ActivityHomePresenter instance, Application application) {
    instance.application = application;
  }
}
