/*
 * Static setters that place the error handler, the reply list and the Gson instance directly into
 * an ActivityLoadMoreReplyPresenter's fields; the list is stored by reference, so the presenter
 * and whoever supplied it hold the same object.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityLoadMoreReplyPresenterMembersInjector {

  public static void injectErrorHandler(ActivityLoadMoreReplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectReplies(ActivityLoadMoreReplyPresenter instance, List<Reply> replies) {
    instance.replies = replies;
  }

  public static void injectGson(ActivityLoadMoreReplyPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
