/*
 * Static setters used by SettingPresenterFactory to write the error handler, app manager and
 * application into an ActivitySettingPresenter after construction; each overwrites the presenter's
 * field without checks.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector {

  public static void injectErrorHandler(ActivitySettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivitySettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivitySettingPresenter instance, Application application) {
    instance.application = application;
  }
}
