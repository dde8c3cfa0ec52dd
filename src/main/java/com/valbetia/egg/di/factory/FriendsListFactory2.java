/*
 * Supplies a List<FriendsBean> from HeartValueModule.createFriendsList, which returns a new empty
 * ArrayList on each call, so two get() calls never share a list.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsListFactory2 implements Factory<List<FriendsBean>> {
  private final HeartValueModule module;

  public FriendsListFactory2(HeartValueModule module) {
    this.module = module;
  }

  public static FriendsListFactory2 create(HeartValueModule module) {
    return new FriendsListFactory2(module);
  }

  public static List<FriendsBean> provideFriendsList(HeartValueModule instance) {
    return provideFriendsListChecked(instance);
  }

  public static List<FriendsBean> provideFriendsListChecked(HeartValueModule instance) {
    // The list is mutable and starts empty; a null from the module would throw
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.createFriendsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public List<FriendsBean> get() {
    return provideFriendsList(module);
  }
}
