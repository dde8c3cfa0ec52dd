/*
 * Hands out LoadingDialog instances built by CommentOrReplyModule. get() goes through
 * proxyProvideLoadingDialog to provideLoadingDialog, which refuses a null dialog.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentOrReplyLoadingDialogFactory implements Factory<LoadingDialog> {
  private final CommentOrReplyModule module;

  public CommentOrReplyLoadingDialogFactory(CommentOrReplyModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static CommentOrReplyLoadingDialogFactory create(CommentOrReplyModule module) {
    return new CommentOrReplyLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(CommentOrReplyModule instance) {
    return provideLoadingDialog(instance);
  }

  /**
   * Each call makes the module build a new dialog from the view's activity, so repeated get()
   * calls do not share a dialog; a null result raises NullPointerException.
   */
  public static LoadingDialog provideLoadingDialog(CommentOrReplyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
