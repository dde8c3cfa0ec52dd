/*
 * Single static setter that writes the error handler into an ActivityCommentOrReplyPresenter,
 * called by CommentOrReplyPresenterFactory right after construction.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentOrReplyPresenterMembersInjector {

  public static void injectErrorHandler(ActivityCommentOrReplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
