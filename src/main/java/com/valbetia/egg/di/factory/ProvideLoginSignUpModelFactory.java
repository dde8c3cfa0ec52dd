/*
 * Yields RegisterModel for sign-up: get() pulls a FragmentLoginSignUpModel from its provider,
 * passes it through LoginSignUpModule.bindModel, then returns that same object once checked
 * non-null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.RegisterModel;
import com.valbetia.egg.mvp.model.FragmentLoginSignUpModel;

public final class ProvideLoginSignUpModelFactory implements dagger.internal.Factory<RegisterModel> {
  private final LoginSignUpModule module;

  /**
   * Held as a provider rather than an instance, so the model is requested only when get() is
   * called, and again on every call.
   */
  private final javax.inject.Provider<FragmentLoginSignUpModel> modelProvider;

  public ProvideLoginSignUpModelFactory(LoginSignUpModule module,
      javax.inject.Provider<FragmentLoginSignUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideLoginSignUpModelFactory create(LoginSignUpModule module,
      javax.inject.Provider<FragmentLoginSignUpModel> modelProvider) {
    return new ProvideLoginSignUpModelFactory(module, modelProvider);
  }

  public static RegisterModel provideInstance(LoginSignUpModule module,
      javax.inject.Provider<FragmentLoginSignUpModel> modelProvider) {
    return proxyProvideLoginSignUpModel(module, modelProvider.get());
  }

  public static RegisterModel proxyProvideLoginSignUpModel(LoginSignUpModule instance,
      FragmentLoginSignUpModel model) {
    // Its returned reference is not kept; the argument is what get() returns.
    instance.bindModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
