/*
 * Static setters for ActivitySelectTopicPresenter's error handler, post list and Gson fields;
 * injectTopics writes the posts field, the same list SelectTopicLoadMoreSubscriber later appends
 * each new page to.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTopicPresenterMembersInjector {

  public static void injectErrorHandler(ActivitySelectTopicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTopics(ActivitySelectTopicPresenter instance, List<Post> posts) {
    instance.posts = posts;
  }

  public static void injectGson(ActivitySelectTopicPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
