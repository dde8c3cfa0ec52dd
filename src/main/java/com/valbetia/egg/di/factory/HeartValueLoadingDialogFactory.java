/*
 * Supplies LoadingDialog instances from HeartValueModule.createLoadingDialog, which builds each
 * dialog on view.getActivity(). Each get() yields a new dialog because nothing is cached here.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartValueLoadingDialogFactory implements Factory<LoadingDialog> {
  private final HeartValueModule module;

  public HeartValueLoadingDialogFactory(HeartValueModule module) {
    this.module = module;
  }

  public static HeartValueLoadingDialogFactory create(HeartValueModule module) {
    return new HeartValueLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(HeartValueModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(HeartValueModule instance) {
    // If the module's view is null, the module call fails before this check; a null dialog would
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
