/*
 * Obtains a LoadingDialog from an ActivityNewFriendListModule by calling its loadingDialog()
 * method and requiring a non-null result. get() and the two static methods form one chain, so
 * whichever is used, the same null check applies.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Held for the factory's lifetime; each get() calls into it again.
   */
  private final ActivityNewFriendListModule module;

  public BaseLoadingDialogFactory(ActivityNewFriendListModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static BaseLoadingDialogFactory create(ActivityNewFriendListModule module) {
    return new BaseLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ActivityNewFriendListModule instance) {
    return provideLoadingDialog(instance);
  }

  public static LoadingDialog provideLoadingDialog(ActivityNewFriendListModule module) {
    return Preconditions.checkNotNull(module.loadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
