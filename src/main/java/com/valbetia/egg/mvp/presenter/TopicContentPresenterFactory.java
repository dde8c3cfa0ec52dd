/*
 * Creates ActivityTopicContentPresenter objects for Dagger from five stored providers, resolved
 * only when get() runs, so each get() builds a new presenter. newInstance passes the model and
 * view to the constructor. It then sets the error handler, the topic post list and Gson through
 * TopicContentPresenterMembersInjector. Unlike the other presenter factories here, no AppManager
 * or Application is involved. create() mirrors the constructor.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicContentPresenterFactory implements Factory<ActivityTopicContentPresenter> {
  private final Provider<SearchPostModel> modelProvider;

  private final Provider<PostFeedView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<List<Post>> postsProvider;

  private final Provider<Gson> gsonProvider;

  public TopicContentPresenterFactory(
      Provider<SearchPostModel> modelProvider,
      Provider<PostFeedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> postsProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.postsProvider = postsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityTopicContentPresenter get() {
    // Each call resolves every provider again through newInstance.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  public static TopicContentPresenterFactory create(
      Provider<SearchPostModel> modelProvider,
      Provider<PostFeedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> postsProvider,
      Provider<Gson> gsonProvider) {
    return new TopicContentPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityTopicContentPresenter newInstance(
      Provider<SearchPostModel> modelProvider,
      Provider<PostFeedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> postsProvider,
      Provider<Gson> gsonProvider) {
    // The three injector calls below need this instance, so construction must come first;
    // postsProvider's list becomes the presenter's own topicPosts.
    ActivityTopicContentPresenter instance = new ActivityTopicContentPresenter(modelProvider.get(), viewProvider.get());
    TopicContentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicContentPresenterMembersInjector.injectTopicPosts(instance, postsProvider.get());
    TopicContentPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
