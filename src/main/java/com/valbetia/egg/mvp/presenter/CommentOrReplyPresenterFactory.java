package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.valbetia.egg.feature.contract.CommentOrReplyModel;
import com.valbetia.egg.contract.RefreshView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityCommentOrReplyPresenter. Model and view go to the constructor, and only the error
 * handler is injected afterwards.
 */
public final class CommentOrReplyPresenterFactory implements b_2<ActivityCommentOrReplyPresenter> {
  private final a_2<CommentOrReplyModel> modelProvider;

  private final a_2<RefreshView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public CommentOrReplyPresenterFactory(
      a_2<CommentOrReplyModel> modelProvider,
      a_2<RefreshView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ActivityCommentOrReplyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static CommentOrReplyPresenterFactory create(
      a_2<CommentOrReplyModel> modelProvider,
      a_2<RefreshView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new CommentOrReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ActivityCommentOrReplyPresenter newInstance(
      a_2<CommentOrReplyModel> modelProvider,
      a_2<RefreshView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    ActivityCommentOrReplyPresenter instance =
        new ActivityCommentOrReplyPresenter(modelProvider.get(), viewProvider.get());
    // Set after construction, so errorHandler is still null while the constructor runs.
    CommentOrReplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
