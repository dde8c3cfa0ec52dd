package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentLoginSignUpModelFactory implements Factory<FragmentLoginSignUpModel> {
  private final Provider<k> provider;

  public FragmentLoginSignUpModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentLoginSignUpModel get() {
    return provideInstance(provider);
  }

  public static FragmentLoginSignUpModelFactory create(Provider<k> provider) {
    return new FragmentLoginSignUpModelFactory(provider);
  }

  public static FragmentLoginSignUpModel provideInstance(Provider<k> provider) {
    return new FragmentLoginSignUpModel(provider.get());
  }
}
