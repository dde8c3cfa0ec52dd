package com.valbetia.egg.mvp.presenter;

import c.b_2;

import com.google.gson.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields directly with no null checks, so the values passed in are stored as they are.
 */
public final class ActivityPublishPresenter_MembersInjector implements b_2<ActivityPublishPresenter> {
  public static void injectRxErrorHandler(ActivityPublishPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectGson(ActivityPublishPresenter instance, j gson) {
    instance.gson = gson;
  }
}
