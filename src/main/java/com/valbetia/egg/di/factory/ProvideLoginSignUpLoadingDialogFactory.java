/*
 * Produces a LoadingDialog from LoginSignUpModule.createLoadingDialog, which builds it on the
 * InputFormView's getContext4() value at the moment get() runs.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ProvideLoginSignUpLoadingDialogFactory implements dagger.internal.Factory<LoadingDialog> {
  private final LoginSignUpModule module;

  public ProvideLoginSignUpLoadingDialogFactory(LoginSignUpModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideInstance(module);
  }

  public static ProvideLoginSignUpLoadingDialogFactory create(LoginSignUpModule module) {
    return new ProvideLoginSignUpLoadingDialogFactory(module);
  }

  /**
   * Nothing is cached between these calls, so each get() yields a distinct dialog.
   */
  public static LoadingDialog provideInstance(LoginSignUpModule module) {
    return proxyProvideLoadingDialog(module);
  }

  /**
   * A null result raises NullPointerException with the message below.
   */
  public static LoadingDialog proxyProvideLoadingDialog(LoginSignUpModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
