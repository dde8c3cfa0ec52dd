package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign fields directly on ActivityEditPhonePresenter.
 * ActivityEditPhonePresenterFactory calls them right after the two-argument constructor.
 */
public final class EditPhonePresenterMembersInjector implements b_2<ActivityEditPhonePresenter> {
  public static void injectErrorHandler(ActivityEditPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityEditPhonePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityEditPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(ActivityEditPhonePresenter instance, j gson) {
    instance.gson = gson;
  }
}
