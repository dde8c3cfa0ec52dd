/*
 * Static setters that DrawCashRecordPresenterFactory.newInstance calls on a freshly built
 * ActivityDrawCashRecordPresenter to fill in its Application, error handler and AppManager. Each
 * setter assigns the field directly, and calling one again replaces the value it set before.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawCashRecordPresenterMembersInjector {
  public static void injectApplication(
      ActivityDrawCashRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ActivityDrawCashRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(
      ActivityDrawCashRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
