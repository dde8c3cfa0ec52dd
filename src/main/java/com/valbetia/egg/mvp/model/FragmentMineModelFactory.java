/*
 * Dagger factory for FragmentMineModel: get() forwards to provideInstance, which pulls an
 * IRepositoryManager from the provider and constructs a new model each call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentMineModelFactory implements Factory<FragmentMineModel> {
  /**
   * Resolved lazily; the factory itself stores no model.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentMineModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentMineModel get() {
    return provideInstance(provider);
  }

  public static FragmentMineModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentMineModelFactory(provider);
  }

  public static FragmentMineModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentMineModel(provider.get());
  }
}
