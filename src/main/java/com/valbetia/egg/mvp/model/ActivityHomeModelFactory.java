/*
 * Supplies ActivityHomeModel to Dagger; create wraps an IRepositoryManager provider, and get()
 * delegates to provideInstance, which resolves it and constructs a fresh model on each call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityHomeModelFactory implements Factory<ActivityHomeModel> {
  private final Provider<IRepositoryManager> provider;

  public ActivityHomeModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityHomeModel get() {
    return provideInstance(provider);
  }

  public static ActivityHomeModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityHomeModelFactory(provider);
  }

  /**
   * A new model per call; any sharing across screens depends only on the provider's scope.
   */
  public static ActivityHomeModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityHomeModel(provider.get());
  }
}
