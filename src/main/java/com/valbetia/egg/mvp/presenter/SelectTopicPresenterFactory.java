/*
 * Dagger factory for ActivitySelectTopicPresenter. It keeps five providers; get builds a new
 * presenter from the model and view providers, then fills the error handler, post list and Gson
 * fields through SelectTopicPresenterMembersInjector.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTopicPresenterFactory implements Factory<ActivitySelectTopicPresenter> {
  private final Provider<PostQueryModel> modelProvider;

  private final Provider<PostListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<List<Post>> topicsProvider;

  private final Provider<Gson> gsonProvider;

  public SelectTopicPresenterFactory(
      Provider<PostQueryModel> modelProvider,
      Provider<PostListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> topicsProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.topicsProvider = topicsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivitySelectTopicPresenter get() {
    // Each call returns a new presenter and calls every provider again; whether the list and Gson
    // are shared between presenters depends on those providers.
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, topicsProvider, gsonProvider);
  }

  /**
   * Static entry point that only wraps the providers; no presenter is built until get is called.
   */
  public static SelectTopicPresenterFactory create(
      Provider<PostQueryModel> modelProvider,
      Provider<PostListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> topicsProvider,
      Provider<Gson> gsonProvider) {
    return new SelectTopicPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, topicsProvider, gsonProvider);
  }

  /**
   * The constructor only receives model and view, so the other fields are null until the three
   * setters run after it; the topics provider feeds injectTopics, which stores it as the posts
   * field that SelectTopicLoadMoreSubscriber appends to.
   */
  public static ActivitySelectTopicPresenter newInstance(
      Provider<PostQueryModel> modelProvider,
      Provider<PostListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> topicsProvider,
      Provider<Gson> gsonProvider) {
    ActivitySelectTopicPresenter instance =
        new ActivitySelectTopicPresenter(modelProvider.get(), viewProvider.get());
    SelectTopicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectTopicPresenterMembersInjector.injectTopics(instance, topicsProvider.get());
    SelectTopicPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
