package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Nothing is cached, so every get() builds a new ActivityLabelModel from
 * provider.get().
 */
public final class ActivityLabelModelFactory implements Factory<ActivityLabelModel> {
  private final Provider<k> provider;

  public ActivityLabelModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityLabelModel get() {
    return provideInstance(provider);
  }

  public static ActivityLabelModelFactory create(Provider<k> provider) {
    return new ActivityLabelModelFactory(provider);
  }

  public static ActivityLabelModel provideInstance(Provider<k> provider) {
    return new ActivityLabelModel(provider.get());
  }
}
