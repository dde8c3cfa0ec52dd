/*
 * Static setters through which FragmentForgotPasswordPresenter_Factory fills four fields of a
 * FragmentForgotPasswordPresenter after construction: error handler, app manager, application and
 * Gson. Each writes its argument directly, replacing any earlier value, and does nothing else.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentForgotPasswordPresenter_MembersInjector {
  public static void injectErrorHandler(FragmentForgotPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentForgotPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentForgotPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(FragmentForgotPasswordPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
