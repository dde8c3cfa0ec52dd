/*
 * Supplies a LoadingDialog from an ActivityFeedbackModule on demand. get() and both static helpers
 * lead to the module's provideLoadingDialog, then reject a null result, so each call yields
 * whatever new dialog the module builds.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFeedbackLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ActivityFeedbackModule module;

  public ActivityFeedbackLoadingDialogFactory(ActivityFeedbackModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    // Nothing is cached here, so every get() goes back to the module.
    return proxyProvideLoadingDialog(module);
  }

  public static ActivityFeedbackLoadingDialogFactory create(ActivityFeedbackModule module) {
    return new ActivityFeedbackLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ActivityFeedbackModule instance) {
    return provideLoadingDialog(instance);
  }

  public static LoadingDialog provideLoadingDialog(ActivityFeedbackModule module) {
    return Preconditions.checkNotNull(module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
