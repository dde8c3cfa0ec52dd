/*
 * Dagger factory for ActivityLabelModel that resolves the repository-manager provider lazily:
 * get() forwards to the static provideInstance, which passes the provider's current value to a
 * newly built model.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLabelModelFactory implements Factory<ActivityLabelModel> {
  /**
   * Queried once per model built, never at construction.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityLabelModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityLabelModel get() {
    return provideInstance(provider);
  }

  public static ActivityLabelModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityLabelModelFactory(provider);
  }

  public static ActivityLabelModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityLabelModel(provider.get());
  }
}
