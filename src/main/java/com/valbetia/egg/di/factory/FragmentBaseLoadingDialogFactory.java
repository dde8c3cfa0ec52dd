/*
 * Supplies a LoadingDialog from an ActivityEditPhoneModule's loadingDialog() method. get() goes
 * through proxyProvideLoadingDialog to provideLoadingDialog, which throws a NullPointerException
 * with the message instead of returning null. Consumers therefore never receive a null dialog from
 * this factory.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBaseLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * Called again on each get(); nothing is cached.
   */
  private final ActivityEditPhoneModule module;

  public FragmentBaseLoadingDialogFactory(ActivityEditPhoneModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static FragmentBaseLoadingDialogFactory create(ActivityEditPhoneModule module) {
    return new FragmentBaseLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ActivityEditPhoneModule instance) {
    return provideLoadingDialog(instance);
  }

  public static LoadingDialog provideLoadingDialog(ActivityEditPhoneModule module) {
    return Preconditions.checkNotNull(module.loadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
