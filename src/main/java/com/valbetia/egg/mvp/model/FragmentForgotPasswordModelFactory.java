package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. provideInstance is static, so code can build the model straight from a Provider
 * without creating a factory.
 */
public final class FragmentForgotPasswordModelFactory implements Factory<FragmentForgotPasswordModel> {
  private final Provider<k> provider;

  public FragmentForgotPasswordModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentForgotPasswordModel get() {
    return provideInstance(provider);
  }

  public static FragmentForgotPasswordModelFactory create(Provider<k> provider) {
    return new FragmentForgotPasswordModelFactory(provider);
  }

  public static FragmentForgotPasswordModel provideInstance(Provider<k> provider) {
    return new FragmentForgotPasswordModel(provider.get());
  }
}
