/*
 * Dagger factory for ActivityPersonalIncomeModel. get() delegates to newInstance, which resolves
 * the IRepositoryManager provider and passes the result straight to the model constructor,
 * yielding a separate model per call.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class PersonalIncomeModelFactory implements Factory<ActivityPersonalIncomeModel> {
  /**
   * Held for the factory's lifetime and queried lazily, once per get().
   */
  private final Provider<IRepositoryManager> managerProvider;

  public PersonalIncomeModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPersonalIncomeModel get() {
    return newInstance(managerProvider);
  }

  public static PersonalIncomeModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new PersonalIncomeModelFactory(managerProvider);
  }

  public static ActivityPersonalIncomeModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityPersonalIncomeModel(managerProvider.get());
  }
}
