/*
 * Produces a LoadingDialog from HomeModule.createLoadingDialog each time get() is called, passing
 * the result through unchanged after a non-null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ProvideAppLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final HomeModule module;

  public ProvideAppLoadingDialogFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideInstance(module);
  }

  public static ProvideAppLoadingDialogFactory create(HomeModule module) {
    return new ProvideAppLoadingDialogFactory(module);
  }

  public static LoadingDialog provideInstance(HomeModule module) {
    return proxyProvideLoadingDialog(module);
  }

  /**
   * The static proxy lets code call the module method directly without building a factory; a null
   * result ends in NullPointerException.
   */
  public static LoadingDialog proxyProvideLoadingDialog(HomeModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
