/*
 * Supplies a LoadingDialog from SettingModule.provideLoadingDialog, which constructs a new
 * LoadingDialog on the module view's activity. Every get() therefore yields a distinct dialog
 * rather than a shared one.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordDialogFactory implements Factory<LoadingDialog> {
  private final SettingModule module;

  public ChangePasswordDialogFactory(SettingModule module) {
    this.module = module;
  }

  public static ChangePasswordDialogFactory create(SettingModule module) {
    return new ChangePasswordDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(SettingModule instance) {
    return provideLoadingDialog(instance);
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static LoadingDialog provideLoadingDialog(SettingModule instance) {
      // The module always returns a freshly constructed object, so this check only upholds the
      // non-null contract.
      return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
