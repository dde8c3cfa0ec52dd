package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DrawCashRecordPresenterFactory calls these static setters. Each overwrites its own field, so
 * call order does not matter.
 */
public final class DrawCashRecordPresenterMembersInjector implements b_2<ActivityDrawCashRecordPresenter> {
  public static void injectApplication(
      ActivityDrawCashRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      ActivityDrawCashRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(
      ActivityDrawCashRecordPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
