/*
 * Static setters used by ActivityLabelPresenter_Factory after construction to place an error
 * handler, an app manager and an application into an ActivityLabelPresenter; each assignment
 * replaces whatever that field held.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityLabelPresenter_MembersInjector {
  public static void injectErrorHandler(ActivityLabelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityLabelPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectApplication(ActivityLabelPresenter instance, Application application) {
    instance.application = application;
  }
}
