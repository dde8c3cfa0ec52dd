/*
 * Static setters that fill an ActivityAboutPresenter after it is constructed. Each one assigns its
 * argument directly to the presenter's errorHandler, appManager or application field, so a null
 * argument leaves that field null.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterInjector {

  public static void injectErrorHandler(ActivityAboutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityAboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityAboutPresenter instance, Application application) {
    instance.application = application;
  }
}
