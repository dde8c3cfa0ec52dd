/*
 * Gives out LoadingDialog instances from a ForgotPasswordModule. get() runs through
 * proxyProvideLoadingDialog to provideLoadingDialog, which calls the module and throws a
 * NullPointerException on null. The module constructs a new dialog from the InputView's context
 * each time.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordLoadingDialogFactory implements Factory<LoadingDialog> {
  /**
   * This is the only state held; each get() calls back into it.
   */
  private final ForgotPasswordModule module;

  public ForgotPasswordLoadingDialogFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static ForgotPasswordLoadingDialogFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordLoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(ForgotPasswordModule instance) {
    return provideLoadingDialog(instance);
  }

  public static LoadingDialog provideLoadingDialog(ForgotPasswordModule module) {
    return Preconditions.checkNotNull(module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
