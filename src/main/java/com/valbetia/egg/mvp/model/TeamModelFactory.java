/*
 * Dagger factory for ActivityTeamModel; get() routes through newInstance, which resolves the
 * IRepositoryManager provider and constructs a new model with the result.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class TeamModelFactory implements Factory<ActivityTeamModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public TeamModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityTeamModel get() {
    return newInstance(managerProvider);
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called on the returned factory.
   */
  public static TeamModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new TeamModelFactory(managerProvider);
  }

  public static ActivityTeamModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityTeamModel(managerProvider.get());
  }
}
