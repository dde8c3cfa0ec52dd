package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. provideInstance is static, so code can build the model from a Provider without
 * creating a factory.
 */
public final class ActivityHeartValueModelFactory implements Factory<ActivityHeartValueModel> {
  private final Provider<k> provider;

  public ActivityHeartValueModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityHeartValueModel get() {
    return provideInstance(provider);
  }

  public static ActivityHeartValueModelFactory create(Provider<k> provider) {
    return new ActivityHeartValueModelFactory(provider);
  }

  public static ActivityHeartValueModel provideInstance(Provider<k> provider) {
    return new ActivityHeartValueModel(provider.get());
  }
}
