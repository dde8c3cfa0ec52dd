package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. The Provider is resolved on each get() call, and every call creates a new
 * ActivityAboutModel.
 */
public final class ActivityAboutModelFactory implements Factory<ActivityAboutModel> {
  private final Provider<k> provider;

  public ActivityAboutModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityAboutModel get() {
    return provideInstance(provider);
  }

  public static ActivityAboutModelFactory create(Provider<k> provider) {
    return new ActivityAboutModelFactory(provider);
  }

  public static ActivityAboutModel provideInstance(Provider<k> provider) {
    return new ActivityAboutModel(provider.get());
  }
}
