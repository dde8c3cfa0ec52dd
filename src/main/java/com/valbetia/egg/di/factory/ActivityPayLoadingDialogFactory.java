/*
 * Produces LoadingDialog instances from an ActivityPayModule. get() delegates through
 * proxyProvideLoadingDialog to provideLoadingDialog, which calls the module and throws a
 * NullPointerException if it returned null. Because the module builds a new dialog per call, so
 * does each get().
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityPayLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ActivityPayModule module;

  public ActivityPayLoadingDialogFactory(ActivityPayModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static ActivityPayLoadingDialogFactory create(ActivityPayModule module) {
    return new ActivityPayLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ActivityPayModule instance) {
    return provideLoadingDialog(instance);
  }

  public static LoadingDialog provideLoadingDialog(ActivityPayModule module) {
    return Preconditions.checkNotNull(module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
