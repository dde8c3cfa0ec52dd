/*
 * Adapts LoginModule.createLoadingDialog to Dagger's Factory interface, adding only a null check.
 * The static provideLoadingDialog lets callers get the checked dialog from a module without a
 * factory instance.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: each get() asks LoginModule for a new dialog on view.getContext2().
 */
public final class LoginLoadingDialogFactory implements Factory<LoadingDialog> {
  private final LoginModule module;

  public LoginLoadingDialogFactory(LoginModule module) {
    this.module = module;
  }

  public static LoginLoadingDialogFactory create(LoginModule module) {
    return new LoginLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(LoginModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(LoginModule instance) {
    // A null dialog would throw NullPointerException with this message; a null view in the module
    // fails earlier, inside createLoadingDialog.
    return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
