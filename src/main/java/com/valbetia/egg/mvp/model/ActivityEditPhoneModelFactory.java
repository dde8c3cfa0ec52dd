/*
 * Produces ActivityEditPhoneModel instances for Dagger; the static provideInstance does the work,
 * pulling an IRepositoryManager from the provider and constructing a new model, and get() simply
 * forwards to it.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityEditPhoneModelFactory implements Factory<ActivityEditPhoneModel> {
  /**
   * Resolved only when a model is requested, not when the factory is created.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityEditPhoneModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityEditPhoneModel get() {
    return provideInstance(provider);
  }

  public static ActivityEditPhoneModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityEditPhoneModelFactory(provider);
  }

  public static ActivityEditPhoneModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityEditPhoneModel(provider.get());
  }
}
