/*
 * Dagger factory for ActivityMineProfileSettingsModel. Each get() goes through the static
 * newInstance, which takes an IRepositoryManager from the held provider at that moment and passes
 * it to the model constructor, so every call builds a new model. create() only wraps a provider in
 * a factory.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MineProfileSettingsModelFactory implements Factory<ActivityMineProfileSettingsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MineProfileSettingsModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMineProfileSettingsModel get() {
    return newInstance(managerProvider);
  }

  public static MineProfileSettingsModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MineProfileSettingsModelFactory(managerProvider);
  }

  public static ActivityMineProfileSettingsModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityMineProfileSettingsModel(managerProvider.get());
  }
}
