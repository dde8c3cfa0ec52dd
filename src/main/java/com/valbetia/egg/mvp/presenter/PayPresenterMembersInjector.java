package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters for ActivityPayPresenter. ActivityPayPresenterFactory fills imageLoader from
 * appManagerProvider.
 */
public final class PayPresenterMembersInjector implements b_2<ActivityPayPresenter> {
  public static void injectErrorHandler(ActivityPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ActivityPayPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(ActivityPayPresenter instance, Application application) {
    instance.application = application;
  }
}
