/*
 * Dagger factory for ActivityWelcomeModel: get() forwards to the static provideInstance, which
 * resolves an IRepositoryManager from the held provider and constructs a fresh model with it each
 * time.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityWelcomeModelFactory implements Factory<ActivityWelcomeModel> {
  /**
   * Read per get(), so the factory stores no manager itself.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityWelcomeModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityWelcomeModel get() {
    return provideInstance(provider);
  }

  public static ActivityWelcomeModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityWelcomeModelFactory(provider);
  }

  public static ActivityWelcomeModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityWelcomeModel(provider.get());
  }
}
