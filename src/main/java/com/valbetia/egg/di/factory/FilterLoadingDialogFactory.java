/*
 * Supplies LoadingDialog instances by calling ActivityFilterModule.provideLoadingDialog on every
 * get(). The factory holds only the module and caches no dialog.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ActivityFilterModule module;

  public FilterLoadingDialogFactory(ActivityFilterModule module) {
    this.module = module;
  }

  public static FilterLoadingDialogFactory create(ActivityFilterModule module) {
    return new FilterLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(ActivityFilterModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(ActivityFilterModule instance) {
    // A null from the module is not passed on: checkNotNull throws NullPointerException with this
    // message, so injection fails at the point of provision.
    return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
