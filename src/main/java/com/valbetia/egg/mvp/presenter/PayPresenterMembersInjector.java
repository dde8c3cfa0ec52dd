package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for three members of ActivityPayPresenter, called by ActivityPayPresenterFactory
 * after construction. injectImageLoader takes an AppManager and writes it to the field named
 * imageLoader.
 */
public final class PayPresenterMembersInjector {
  public static void injectErrorHandler(ActivityPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ActivityPayPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(ActivityPayPresenter instance, Application application) {
    instance.application = application;
  }
}
