package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivitySelectTopicPresenter. Model and view go to the constructor; the error handler,
 * post list and Gson are set as fields afterwards.
 */
public final class SelectTopicPresenterFactory implements b_2<ActivitySelectTopicPresenter> {
  private final a_2<PostQueryModel> modelProvider;

  private final a_2<PostListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<List<Post>> topicsProvider;

  private final a_2<Gson> gsonProvider;

  public SelectTopicPresenterFactory(
      a_2<PostQueryModel> modelProvider,
      a_2<PostListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> topicsProvider,
      a_2<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.topicsProvider = topicsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivitySelectTopicPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, topicsProvider, gsonProvider);
  }

  public static SelectTopicPresenterFactory create(
      a_2<PostQueryModel> modelProvider,
      a_2<PostListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> topicsProvider,
      a_2<Gson> gsonProvider) {
    return new SelectTopicPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, topicsProvider, gsonProvider);
  }

  public static ActivitySelectTopicPresenter newInstance(
      a_2<PostQueryModel> modelProvider,
      a_2<PostListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> topicsProvider,
      a_2<Gson> gsonProvider) {
    // Fields are injected only after construction, so the constructor cannot use errorHandler,
    // posts or gson.
    ActivitySelectTopicPresenter instance =
        new ActivitySelectTopicPresenter(modelProvider.get(), viewProvider.get());
    SelectTopicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This list becomes presenter.posts, which SelectTopicLoadMoreSubscriber appends each loaded
    // page to.
    SelectTopicPresenterMembersInjector.injectTopics(instance, topicsProvider.get());
    SelectTopicPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
