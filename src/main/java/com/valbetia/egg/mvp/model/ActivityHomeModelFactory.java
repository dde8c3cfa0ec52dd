package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() call resolves the Provider and creates a separate ActivityHomeModel.
 */
public final class ActivityHomeModelFactory implements Factory<ActivityHomeModel> {
  private final Provider<k> provider;

  public ActivityHomeModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityHomeModel get() {
    return provideInstance(provider);
  }

  public static ActivityHomeModelFactory create(Provider<k> provider) {
    return new ActivityHomeModelFactory(provider);
  }

  public static ActivityHomeModel provideInstance(Provider<k> provider) {
    return new ActivityHomeModel(provider.get());
  }
}
