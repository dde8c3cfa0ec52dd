/*
 * Produces a LoadingDialog by calling AboutModule.createLoadingDialog on each get(), failing with
 * NullPointerException if that returns null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ProvideAboutLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final AboutModule module;

  public ProvideAboutLoadingDialogFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideInstance(module);
  }

  /**
   * Static construction point used in place of new; the module is held and reused for every later
   * get().
   */
  public static ProvideAboutLoadingDialogFactory create(AboutModule module) {
    return new ProvideAboutLoadingDialogFactory(module);
  }

  public static LoadingDialog provideInstance(AboutModule module) {
    return proxyProvideAboutLoadingDialog(module);
  }

  public static LoadingDialog proxyProvideAboutLoadingDialog(AboutModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
