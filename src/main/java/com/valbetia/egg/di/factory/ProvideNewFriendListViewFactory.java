/*
 * Returns the FriendRequestView held by ActivityNewFriendListModule on every get(); since view()
 * returns the constructor argument, each call gives the same object, and a module built with null
 * makes get() throw NullPointerException.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendRequestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNewFriendListViewFactory implements Factory<FriendRequestView> {
  private final ActivityNewFriendListModule module;

  public ProvideNewFriendListViewFactory(ActivityNewFriendListModule module) {
    this.module = module;
  }

  public static ProvideNewFriendListViewFactory create(ActivityNewFriendListModule module) {
    return new ProvideNewFriendListViewFactory(module);
  }

  public static FriendRequestView provideInstance(ActivityNewFriendListModule module) {
    return proxyProvideView(module);
  }

  /**
   * Static form for callers with a module in hand; same null rule.
   */
  public static FriendRequestView proxyProvideView(ActivityNewFriendListModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FriendRequestView get() {
    return provideInstance(module);
  }
}
