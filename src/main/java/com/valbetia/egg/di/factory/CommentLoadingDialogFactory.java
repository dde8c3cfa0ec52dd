/*
 * Supplies LoadingDialog instances through PostModule.createLoadingDialog. The module constructs a
 * dialog on each call and this factory holds none, so every get() yields a new dialog bound to the
 * view's activity.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentLoadingDialogFactory implements Factory<LoadingDialog> {
  private final PostModule module;

  public CommentLoadingDialogFactory(PostModule module) {
    this.module = module;
  }

  public static CommentLoadingDialogFactory create(PostModule module) {
    return new CommentLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(PostModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(PostModule instance) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
