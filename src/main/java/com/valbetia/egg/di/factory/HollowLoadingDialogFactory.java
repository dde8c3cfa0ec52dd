/*
 * Supplies LoadingDialog instances from FragmentHollowModule.createLoadingDialog. Each get()
 * builds a new dialog on view.getContext2(), and this factory caches nothing.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HollowLoadingDialogFactory implements Factory<LoadingDialog> {
  private final FragmentHollowModule module;

  public HollowLoadingDialogFactory(FragmentHollowModule module) {
    this.module = module;
  }

  public static HollowLoadingDialogFactory create(FragmentHollowModule module) {
    return new HollowLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(FragmentHollowModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(FragmentHollowModule instance) {
    // Fails with NullPointerException and this message if the module returns null; a null view
    // fails earlier inside the module call.
    return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
