package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Nothing is cached, so each get() returns a new FragmentTopicModel built from
 * provider.get().
 */
public final class FragmentTopicModelFactory implements Factory<FragmentTopicModel> {
  private final Provider<k> provider;

  public FragmentTopicModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentTopicModel get() {
    return provideInstance(provider);
  }

  public static FragmentTopicModelFactory create(Provider<k> provider) {
    return new FragmentTopicModelFactory(provider);
  }

  public static FragmentTopicModel provideInstance(Provider<k> provider) {
    return new FragmentTopicModel(provider.get());
  }
}
