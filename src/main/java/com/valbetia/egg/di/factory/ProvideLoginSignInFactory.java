/*
 * Yields UserDetailModel for sign-in: each get() takes a FragmentLoginSignInModel from the
 * provider, calls LoginModule.asLoginModel with it, checks it is non-null and returns it.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.mvp.model.FragmentLoginSignInModel;

public final class ProvideLoginSignInFactory implements dagger.internal.Factory<UserDetailModel> {
  private final LoginModule module;

  /**
   * Resolved lazily: get() calls this provider once per invocation.
   */
  private final javax.inject.Provider<FragmentLoginSignInModel> modelProvider;

  public ProvideLoginSignInFactory(LoginModule module,
      javax.inject.Provider<FragmentLoginSignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideLoginSignInFactory create(LoginModule module,
      javax.inject.Provider<FragmentLoginSignInModel> modelProvider) {
    return new ProvideLoginSignInFactory(module, modelProvider);
  }

  /**
   * This static form lets a component supply its own module and provider without holding a factory
   * instance.
   */
  public static UserDetailModel provideInstance(LoginModule module,
      javax.inject.Provider<FragmentLoginSignInModel> modelProvider) {
    return proxyProvideLoginSignIn(module, modelProvider.get());
  }

  public static UserDetailModel proxyProvideLoginSignIn(LoginModule instance,
      FragmentLoginSignInModel model) {
    // The return value of asLoginModel is dropped; the object returned is the model as the
    // provider gave it.
    instance.asLoginModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
