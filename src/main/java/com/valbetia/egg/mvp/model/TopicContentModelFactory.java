/*
 * Dagger factory producing a new ActivityTopicContentModel on each get(); the model's single
 * constructor argument is the IRepositoryManager returned by the provider when newInstance runs.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class TopicContentModelFactory implements Factory<ActivityTopicContentModel> {
  /**
   * Final and set once in the constructor; read only inside newInstance through get().
   */
  private final Provider<IRepositoryManager> managerProvider;

  public TopicContentModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityTopicContentModel get() {
    return newInstance(managerProvider);
  }

  public static TopicContentModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new TopicContentModelFactory(managerProvider);
  }

  public static ActivityTopicContentModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityTopicContentModel(managerProvider.get());
  }
}
