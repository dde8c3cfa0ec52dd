/*
 * Produces a LoadingDialog for the publish screen by calling
 * ActivityPublishModule.createLoadingDialog, which builds a new dialog on the SubmitView's
 * activity each call.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ProvidePublishLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final ActivityPublishModule module;

  public ProvidePublishLoadingDialogFactory(ActivityPublishModule module) {
    this.module = module;
  }

  /**
   * No instance is kept between calls, so every get() returns a different dialog.
   */
  @Override
  public LoadingDialog get() {
    return provideInstance(module);
  }

  public static ProvidePublishLoadingDialogFactory create(ActivityPublishModule module) {
    return new ProvidePublishLoadingDialogFactory(module);
  }

  public static LoadingDialog provideInstance(ActivityPublishModule module) {
    return proxyProvidePublishLoadingDialog(module);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static LoadingDialog proxyProvidePublishLoadingDialog(ActivityPublishModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
