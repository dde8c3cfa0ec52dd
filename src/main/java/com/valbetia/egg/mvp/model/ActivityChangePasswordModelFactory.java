/*
 * Supplies ActivityChangePasswordModel to Dagger: the static create stores a repository provider,
 * and every get() delegates to provideInstance, which pulls a repository manager and constructs a
 * new model around it.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityChangePasswordModelFactory implements Factory<ActivityChangePasswordModel> {
  /**
   * Consulted lazily on each get(); the factory itself keeps no model or manager between calls.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityChangePasswordModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityChangePasswordModel get() {
    return provideInstance(provider);
  }

  public static ActivityChangePasswordModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityChangePasswordModelFactory(provider);
  }

  public static ActivityChangePasswordModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityChangePasswordModel(provider.get());
  }
}
