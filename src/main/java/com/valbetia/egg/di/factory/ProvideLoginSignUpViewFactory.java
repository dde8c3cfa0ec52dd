/*
 * Returns the InputFormView held by LoginSignUpModule each time get() is called, after confirming
 * it is not null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.InputFormView;

public final class ProvideLoginSignUpViewFactory implements dagger.internal.Factory<InputFormView> {
  private final LoginSignUpModule module;

  public ProvideLoginSignUpViewFactory(LoginSignUpModule module) {
    this.module = module;
  }

  @Override
  public InputFormView get() {
    return provideInstance(module);
  }

  public static ProvideLoginSignUpViewFactory create(LoginSignUpModule module) {
    return new ProvideLoginSignUpViewFactory(module);
  }

  /**
   * Same result as get() but usable without a factory instance, given just the module.
   */
  public static InputFormView provideInstance(LoginSignUpModule module) {
    return proxyProvideLoginSignUpView(module);
  }

  public static InputFormView proxyProvideLoginSignUpView(LoginSignUpModule instance) {
    // A null view fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
