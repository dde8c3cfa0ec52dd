package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters the factory calls after construction. They assign fields directly with no checks,
 * so whatever value a provider gives is stored as is.
 */
public final class FragmentForgotPasswordPresenter_MembersInjector implements b_2<FragmentForgotPasswordPresenter>{
  public static void injectErrorHandler(FragmentForgotPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentForgotPasswordPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentForgotPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(FragmentForgotPasswordPresenter instance, j gson) {
    instance.gson = gson;
  }
}
