package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() calls provider.get() and constructs a new ActivityDataCardModel, and
 * nothing is cached.
 */
public final class ActivityDataCardModelFactory implements Factory<ActivityDataCardModel> {
  private final Provider<k> provider;

  public ActivityDataCardModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityDataCardModel get() {
    return provideInstance(provider);
  }

  public static ActivityDataCardModelFactory create(Provider<k> provider) {
    return new ActivityDataCardModelFactory(provider);
  }

  public static ActivityDataCardModel provideInstance(Provider<k> provider) {
    return new ActivityDataCardModel(provider.get());
  }
}
