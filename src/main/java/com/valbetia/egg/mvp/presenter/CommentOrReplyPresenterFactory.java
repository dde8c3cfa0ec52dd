/*
 * Dagger factory for ActivityCommentOrReplyPresenter: it holds three providers and, on every get,
 * builds a new presenter from the model and view, then sets the error handler through
 * CommentOrReplyPresenterMembersInjector.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.contract.RefreshView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentOrReplyPresenterFactory implements Factory<ActivityCommentOrReplyPresenter> {
  private final Provider<ReplyModel2> modelProvider;

  private final Provider<RefreshView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommentOrReplyPresenterFactory(
      Provider<ReplyModel2> modelProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ActivityCommentOrReplyPresenter get() {
    // Nothing is cached here: each call pulls fresh values from all three providers and returns a
    // distinct presenter.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static CommentOrReplyPresenterFactory create(
      Provider<ReplyModel2> modelProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommentOrReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Construction comes first and field injection second, so errorHandler is still null while the
   * presenter's constructor runs; the provider values are fetched in model, view, handler order.
   */
  public static ActivityCommentOrReplyPresenter newInstance(
      Provider<ReplyModel2> modelProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    ActivityCommentOrReplyPresenter instance =
        new ActivityCommentOrReplyPresenter(modelProvider.get(), viewProvider.get());
    CommentOrReplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
