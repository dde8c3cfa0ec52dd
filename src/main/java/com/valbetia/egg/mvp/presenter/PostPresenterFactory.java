/*
 * Dagger Factory for ActivityPostPresenter. newInstance passes the ReplyPostModel and
 * PostDetailView to the constructor. It then injects the error handler, the reply list and the
 * Gson instance through PostPresenterMembersInjector. The injected list becomes presenter.items,
 * the list that the detail and reply subscribers later replace or extend. Each get() builds a new
 * presenter and calls get() once on every provider.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.contract.ReplyPostModel;

import javax.inject.Provider;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostPresenterFactory implements Factory<ActivityPostPresenter> {
  private final Provider<ReplyPostModel> modelProvider;

  private final Provider<PostDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<ArrayList<MultiItemEntity>> replyListProvider;

  private final Provider<Gson> gsonProvider;

  public PostPresenterFactory(
      Provider<ReplyPostModel> modelProvider,
      Provider<PostDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<MultiItemEntity>> replyListProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.replyListProvider = replyListProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Delegates to newInstance with the stored providers so construction happens in one place.
   */
  @Override
  public ActivityPostPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
  }

  /**
   * Only stores the providers in a new factory. Nothing is resolved until get().
   */
  public static PostPresenterFactory create(
      Provider<ReplyPostModel> modelProvider,
      Provider<PostDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<MultiItemEntity>> replyListProvider,
      Provider<Gson> gsonProvider) {
    return new PostPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
  }

  public static ActivityPostPresenter newInstance(
      Provider<ReplyPostModel> modelProvider,
      Provider<PostDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<MultiItemEntity>> replyListProvider,
      Provider<Gson> gsonProvider) {
    // Model and view are constructor arguments, so they are resolved before any field injection.
    ActivityPostPresenter instance =
        new ActivityPostPresenter(modelProvider.get(), viewProvider.get());
    PostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Sets presenter.items to the provided list. Whatever list the provider returns is the one
    // later appended to by PostReplyListSubscriber.
    PostPresenterMembersInjector.injectReplies(instance, replyListProvider.get());
    PostPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
