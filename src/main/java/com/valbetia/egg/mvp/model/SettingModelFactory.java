/*
 * Dagger factory that supplies a fresh ActivitySettingModel per get(), passing the
 * IRepositoryManager obtained from its provider into the model constructor.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<ActivitySettingModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SettingModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivitySettingModel get() {
    return newInstance(managerProvider);
  }

  public static SettingModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new SettingModelFactory(managerProvider);
  }

  /**
   * Calls managerProvider.get() every time, so each model receives the manager current at that
   * call.
   */
  public static ActivitySettingModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivitySettingModel(managerProvider.get());
  }
}
