/*
 * Dagger factory producing ActivityNewFriendListModel instances. The only dependency is an
 * IRepositoryManager, fetched from the provider inside newInstance on each get() and passed to the
 * model constructor, so no model is kept here.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class NewFriendListModelFactory implements Factory<ActivityNewFriendListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public NewFriendListModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityNewFriendListModel get() {
    return newInstance(managerProvider);
  }

  /**
   * Static entry point that only wraps the provider; no model is built until get() is called.
   */
  public static NewFriendListModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new NewFriendListModelFactory(managerProvider);
  }

  public static ActivityNewFriendListModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new ActivityNewFriendListModel(managerProvider.get());
  }
}
