/*
 * Static setters that PostPresenterFactory.newInstance calls after construction. Each one assigns
 * its argument directly to an ActivityPostPresenter field: the error handler, the reply list as
 * items, and Gson.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPresenterMembersInjector
    {
  public static void injectErrorHandler(
      ActivityPostPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectReplies(
      ActivityPostPresenter instance, ArrayList<MultiItemEntity> replies) {
    instance.items = replies;
  }

  public static void injectGson(ActivityPostPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
