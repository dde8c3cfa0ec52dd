package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. It stores the Provider without resolving it, so each get() calls provider.get()
 * again and builds a new model.
 */
public final class ActivityWelcomeModelFactory implements Factory<ActivityWelcomeModel> {
  private final Provider<k> provider;

  public ActivityWelcomeModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityWelcomeModel get() {
    return provideInstance(provider);
  }

  public static ActivityWelcomeModelFactory create(Provider<k> provider) {
    return new ActivityWelcomeModelFactory(provider);
  }

  public static ActivityWelcomeModel provideInstance(Provider<k> provider) {
    return new ActivityWelcomeModel(provider.get());
  }
}
