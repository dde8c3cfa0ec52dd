/*
 * Supplies LoadingDialog instances from PersonalIncomeModule.createLoadingDialog, which builds
 * each one on view.getViewContext(). This factory caches nothing, so every get() returns a new
 * dialog.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalIncomeLoadingDialogFactory implements Factory<LoadingDialog> {
  private final PersonalIncomeModule module;

  public PersonalIncomeLoadingDialogFactory(PersonalIncomeModule module) {
    this.module = module;
  }

  public static PersonalIncomeLoadingDialogFactory create(PersonalIncomeModule module) {
    return new PersonalIncomeLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(PersonalIncomeModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static LoadingDialog provideLoadingDialogChecked(PersonalIncomeModule instance) {
    // Only the returned dialog is checked: null triggers NullPointerException with this message,
    // while a null module view fails earlier inside the module.
    return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LoadingDialog get() {
    return provideLoadingDialog(module);
  }
}
