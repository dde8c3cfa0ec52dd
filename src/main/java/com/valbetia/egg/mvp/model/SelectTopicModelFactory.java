/*
 * Dagger factory for ActivitySelectTopicModel: both get() and the static newInstance build a new
 * model from the IRepositoryManager the provider yields, while create() only wraps the provider.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SelectTopicModelFactory implements Factory<ActivitySelectTopicModel> {
  /**
   * Resolved per model rather than once when the factory is constructed.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public SelectTopicModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivitySelectTopicModel get() {
    return newInstance(managerProvider);
  }

  public static SelectTopicModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new SelectTopicModelFactory(managerProvider);
  }

  public static ActivitySelectTopicModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivitySelectTopicModel(managerProvider.get());
  }
}
