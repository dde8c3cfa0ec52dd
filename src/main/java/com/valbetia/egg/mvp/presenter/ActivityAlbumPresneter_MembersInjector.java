package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters the factory calls after the constructor. Fields must be reachable from this
 * package for these direct writes.
 */
public final class ActivityAlbumPresneter_MembersInjector implements b_2<ActivityAlbumPresneter>{
  public static void injectErrorHandler(ActivityAlbumPresneter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityAlbumPresneter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityAlbumPresneter instance, Application application) {
    instance.application = application;
  }
}
