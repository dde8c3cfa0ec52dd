/*
 * Static setters that TopicContentPresenterFactory.newInstance calls right after construction.
 * Each assigns one dependency directly to an ActivityTopicContentPresenter field, and a later call
 * replaces the value.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicContentPresenterMembersInjector {
  public static void injectErrorHandler(
      ActivityTopicContentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectTopicPosts(
      ActivityTopicContentPresenter instance, List<Post> topicPosts) {
    instance.topicPosts = topicPosts;
  }

  public static void injectGson(ActivityTopicContentPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
