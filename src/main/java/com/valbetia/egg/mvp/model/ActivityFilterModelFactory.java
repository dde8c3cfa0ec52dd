/*
 * Builds ActivityFilterModel for Dagger by resolving the repository-manager provider inside
 * provideInstance; get() forwards there, and create merely wraps the provider in a new factory.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityFilterModelFactory implements Factory<ActivityFilterModel> {
  /**
   * Kept unresolved until get(), so injection order does not require an early manager.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityFilterModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityFilterModel get() {
    return provideInstance(provider);
  }

  public static ActivityFilterModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityFilterModelFactory(provider);
  }

  public static ActivityFilterModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityFilterModel(provider.get());
  }
}
