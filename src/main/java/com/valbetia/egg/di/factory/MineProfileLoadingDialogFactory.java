/*
 * Supplies a LoadingDialog built by MineProfileSettingsModule. get() routes through
 * proxyProvideLoadingDialog to provideLoadingDialog, which rejects a null result.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProfileLoadingDialogFactory implements Factory<LoadingDialog> {
  private final MineProfileSettingsModule module;

  public MineProfileLoadingDialogFactory(MineProfileSettingsModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static MineProfileLoadingDialogFactory create(MineProfileSettingsModule module) {
    return new MineProfileLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(MineProfileSettingsModule instance) {
    return provideLoadingDialog(instance);
  }

  /**
   * The module creates a new dialog bound to the view's current activity on each call, so every
   * get() yields a distinct dialog. A null result causes NullPointerException.
   */
  public static LoadingDialog provideLoadingDialog(MineProfileSettingsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
