/*
 * Dagger factory that makes a new ActivityPostModel on each get(), built from whatever
 * IRepositoryManager the stored provider supplies at that moment.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class PostModelFactory implements Factory<ActivityPostModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public PostModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPostModel get() {
    return newInstance(managerProvider);
  }

  public static PostModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new PostModelFactory(managerProvider);
  }

  /**
   * Same construction as get(), exposed statically for callers that hold only a provider.
   */
  public static ActivityPostModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityPostModel(managerProvider.get());
  }
}
