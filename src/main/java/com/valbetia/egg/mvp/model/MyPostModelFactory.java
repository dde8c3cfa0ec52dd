/*
 * Dagger factory for ActivityMyPostModel: get() forwards to newInstance, which asks the provider
 * for an IRepositoryManager and constructs a fresh model with it each time.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyPostModelFactory implements Factory<ActivityMyPostModel> {
  /**
   * Not read when the factory is created; it is only dereferenced inside newInstance, once per
   * model built.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public MyPostModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMyPostModel get() {
    return newInstance(managerProvider);
  }

  public static MyPostModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MyPostModelFactory(managerProvider);
  }

  public static ActivityMyPostModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityMyPostModel(managerProvider.get());
  }
}
