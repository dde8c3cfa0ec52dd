/*
 * Static setters that a dependency-injection factory calls after constructing
 * ActivityChangePasswordPresenter, writing the error handler, app manager and application straight
 * into the presenter's fields; each call overwrites the field with no null check.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityChangePasswordPresenterMembersInjector {

  public static void injectErrorHandler(ActivityChangePasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityChangePasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityChangePasswordPresenter instance, Application application) {
    instance.application = application;
  }
}
