package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.google.gson.j;
import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds five providers and builds a new presenter on every get(). No provider is asked for a value
 * before that.
 */
public final class TopicContentPresenterFactory implements b_2<ActivityTopicContentPresenter> {
  private final a_2<SearchPostModel> modelProvider;

  private final a_2<PostFeedView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<List<Post>> postsProvider;

  private final a_2<j> gsonProvider;

  public TopicContentPresenterFactory(
      a_2<SearchPostModel> modelProvider,
      a_2<PostFeedView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> postsProvider,
      a_2<j> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.postsProvider = postsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call returns a separate presenter, with fresh values taken from every provider.
   */
  @Override
  public ActivityTopicContentPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  /**
   * Only wraps the given providers. None of them is read here.
   */
  public static TopicContentPresenterFactory create(
      a_2<SearchPostModel> modelProvider,
      a_2<PostFeedView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> postsProvider,
      a_2<j> gsonProvider) {
    return new TopicContentPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityTopicContentPresenter newInstance(
      a_2<SearchPostModel> modelProvider,
      a_2<PostFeedView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> postsProvider,
      a_2<j> gsonProvider) {
    // Only model and view are constructor arguments. The error handler, post list and gson are set
    // afterwards, so the constructor cannot use them.
    ActivityTopicContentPresenter instance = new ActivityTopicContentPresenter(modelProvider.get(), viewProvider.get());
    TopicContentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // TopicContentSubscriber calls addAll on this list, so the supplied list must be mutable.
    TopicContentPresenterMembersInjector.injectTopicPosts(instance, postsProvider.get());
    TopicContentPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
