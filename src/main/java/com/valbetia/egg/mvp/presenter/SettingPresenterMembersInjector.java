package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters run after construction. Each only assigns one field, with no null check or copy.
 */
public final class SettingPresenterMembersInjector implements b_2<ActivitySettingPresenter> {

  public static void injectErrorHandler(ActivitySettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivitySettingPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivitySettingPresenter instance, Application application) {
    instance.application = application;
  }
}
