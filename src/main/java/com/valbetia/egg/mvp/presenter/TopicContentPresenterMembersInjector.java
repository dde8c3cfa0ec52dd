package com.valbetia.egg.mvp.presenter;

import c.b_2;

import com.google.gson.j;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TopicContentPresenterFactory calls these static setters once the presenter exists. Each replaces
 * its field outright.
 */
public final class TopicContentPresenterMembersInjector implements b_2<ActivityTopicContentPresenter> {
  public static void injectErrorHandler(
      ActivityTopicContentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectTopicPosts(
      ActivityTopicContentPresenter instance, List<Post> topicPosts) {
    instance.topicPosts = topicPosts;
  }

  public static void injectGson(ActivityTopicContentPresenter instance, j gson) {
    instance.gson = gson;
  }
}
