/*
 * Supplies a PasswordModel to the injector by asking ChangePasswordModule to convert an
 * ActivityChangePasswordModel. On each get() call, the held provider yields a model,
 * proxyProvideModel passes it to provideModel, and a null result is rejected before anything is
 * returned.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.mvp.model.ActivityChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModelFactory implements Factory<PasswordModel> {
  private final ChangePasswordModule module;

  /**
   * This provider is queried on every get(), not once at construction, so whether callers share
   * one model depends on how this provider is scoped.
   */
  private final Provider<ActivityChangePasswordModel> providerProvider;

  public ChangePasswordModelFactory(
      ChangePasswordModule module, Provider<ActivityChangePasswordModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PasswordModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static ChangePasswordModelFactory create(
      ChangePasswordModule module, Provider<ActivityChangePasswordModel> providerProvider) {
    return new ChangePasswordModelFactory(module, providerProvider);
  }

  public static PasswordModel proxyProvideModel(
      ChangePasswordModule instance, Provider<ActivityChangePasswordModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below if the module
   * returns null, so users of PasswordModel get a non-null value or a failure at injection time.
   */
  public static PasswordModel provideModel(
      ChangePasswordModule instance, ActivityChangePasswordModel provider) {
    return Preconditions.checkNotNull(
        instance.providePasswordView(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
