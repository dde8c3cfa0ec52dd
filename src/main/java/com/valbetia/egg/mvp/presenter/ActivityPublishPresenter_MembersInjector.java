/*
 * Static setters that place a shared RxErrorHandler and a Gson instance on an already constructed
 * ActivityPublishPresenter; each call writes one field directly.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityPublishPresenter_MembersInjector {
  public static void injectRxErrorHandler(ActivityPublishPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectGson(ActivityPublishPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
