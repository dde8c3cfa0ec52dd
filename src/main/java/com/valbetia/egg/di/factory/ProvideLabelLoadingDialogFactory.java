/*
 * Produces a LoadingDialog from LabelModule.createLoadingDialog, which builds a new dialog on the
 * FollowView's activity for every get().
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ProvideLabelLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final LabelModule module;

  public ProvideLabelLoadingDialogFactory(LabelModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideInstance(module);
  }

  public static ProvideLabelLoadingDialogFactory create(LabelModule module) {
    return new ProvideLabelLoadingDialogFactory(module);
  }

  /**
   * Neither this method nor the proxy caches anything, so two get() calls yield two distinct
   * dialogs.
   */
  public static LoadingDialog provideInstance(LabelModule module) {
    return proxyProvideLabelLoadingDialog(module);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static LoadingDialog proxyProvideLabelLoadingDialog(LabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
