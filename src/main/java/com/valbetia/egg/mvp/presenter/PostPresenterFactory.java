package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.contract.ReplyPostModel;

import e.a.a_2;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityPostPresenter. Model and view go through the constructor; the error handler,
 * reply list and Gson are set afterwards by PostPresenterMembersInjector.
 */
public final class PostPresenterFactory implements b_2<ActivityPostPresenter> {
  private final a_2<ReplyPostModel> modelProvider;

  private final a_2<PostDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<ArrayList<MultiItemEntity>> replyListProvider;

  private final a_2<Gson> gsonProvider;

  public PostPresenterFactory(
      a_2<ReplyPostModel> modelProvider,
      a_2<PostDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<ArrayList<MultiItemEntity>> replyListProvider,
      a_2<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.replyListProvider = replyListProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityPostPresenter get() {
    // Each get() creates a new presenter and asks every holder for its value again.
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
  }

  public static PostPresenterFactory create(
      a_2<ReplyPostModel> modelProvider,
      a_2<PostDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<ArrayList<MultiItemEntity>> replyListProvider,
      a_2<Gson> gsonProvider) {
    return new PostPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, replyListProvider, gsonProvider);
  }

  public static ActivityPostPresenter newInstance(
      a_2<ReplyPostModel> modelProvider,
      a_2<PostDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<ArrayList<MultiItemEntity>> replyListProvider,
      a_2<Gson> gsonProvider) {
    ActivityPostPresenter instance =
        new ActivityPostPresenter(modelProvider.get(), viewProvider.get());
    PostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The injected list becomes items. PostDetailSubscriber replaces it and
    // PostReplyListSubscriber appends to it.
    PostPresenterMembersInjector.injectReplies(instance, replyListProvider.get());
    PostPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
