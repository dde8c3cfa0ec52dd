/*
 * Static setters that each write one dependency (an error handler, an app manager or an
 * application) into the matching field of an ActivityAlbumPresneter; the factory calls them right
 * after construction, and each call overwrites the field's previous value.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityAlbumPresneter_MembersInjector {
  public static void injectErrorHandler(ActivityAlbumPresneter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityAlbumPresneter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityAlbumPresneter instance, Application application) {
    instance.application = application;
  }
}
