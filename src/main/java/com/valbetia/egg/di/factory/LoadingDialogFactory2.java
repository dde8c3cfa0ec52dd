/*
 * Provides a LoadingDialog from ChangePasswordModule. get() goes through proxyProvideLoadingDialog
 * to provideLoadingDialog, which turns a null dialog into a NullPointerException.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactory2 implements Factory<LoadingDialog> {
  /**
   * The module is fixed at construction and consulted again on every get(), so each call asks it
   * for a dialog anew.
   */
  private final ChangePasswordModule module;

  public LoadingDialogFactory2(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static LoadingDialogFactory2 create(ChangePasswordModule module) {
    return new LoadingDialogFactory2(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ChangePasswordModule instance) {
    return provideLoadingDialog(instance);
  }

  /**
   * Delegates to ChangePasswordModule.provideLoadingDialog and fails fast with
   * NullPointerException if that returns null.
   */
  public static LoadingDialog provideLoadingDialog(ChangePasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
