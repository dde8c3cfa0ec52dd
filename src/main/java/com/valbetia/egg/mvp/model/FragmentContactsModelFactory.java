package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. It keeps no cached instance, so every get() builds a new FragmentContactsModel
 * from a fresh provider.get().
 */
public final class FragmentContactsModelFactory implements Factory<FragmentContactsModel> {
  private final Provider<k> provider;

  public FragmentContactsModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentContactsModel get() {
    return provideInstance(provider);
  }

  public static FragmentContactsModelFactory create(Provider<k> provider) {
    return new FragmentContactsModelFactory(provider);
  }

  public static FragmentContactsModel provideInstance(Provider<k> provider) {
    return new FragmentContactsModel(provider.get());
  }
}
