/*
 * Dagger factory that builds a new ActivityMyCommentModel on every get(), handing its constructor
 * the IRepositoryManager that the stored provider returns when get() runs.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyCommentModelFactory implements Factory<ActivityMyCommentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MyCommentModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMyCommentModel get() {
    return newInstance(managerProvider);
  }

  public static MyCommentModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new MyCommentModelFactory(managerProvider);
  }

  /**
   * Static counterpart of get(), usable with just a provider and no factory instance.
   */
  public static ActivityMyCommentModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityMyCommentModel(managerProvider.get());
  }
}
