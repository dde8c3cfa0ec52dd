/*
 * Static setters that IncomePresenterFactory calls to fill an ActivityPersonalIncomePresenter
 * after construction, one per field: errorHandler, appManager and application.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomePresenterInjector {
  public static void injectErrorHandler(ActivityPersonalIncomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityPersonalIncomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityPersonalIncomePresenter instance, Application application) {
    instance.application = application;
  }
}
