/*
 * Creates ActivityDataCardModel for dependency injection by resolving the IRepositoryManager
 * provider on demand; get() and the static provideInstance follow the same single step, and create
 * only wraps the provider.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityDataCardModelFactory implements Factory<ActivityDataCardModel> {
  /**
   * Holds the provider rather than a resolved manager, so resolution happens per get().
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityDataCardModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityDataCardModel get() {
    return provideInstance(provider);
  }

  public static ActivityDataCardModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityDataCardModelFactory(provider);
  }

  public static ActivityDataCardModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityDataCardModel(provider.get());
  }
}
