/*
 * Dagger factory for ActivityPayModel; each get() constructs a new model from the
 * IRepositoryManager the provider returns at call time.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class PayModelFactory implements Factory<ActivityPayModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public PayModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPayModel get() {
    return newInstance(managerProvider);
  }

  public static PayModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new PayModelFactory(managerProvider);
  }

  /**
   * Reads the provider once per call, so a provider that returns different managers gives each
   * model its own.
   */
  public static ActivityPayModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityPayModel(managerProvider.get());
  }
}
