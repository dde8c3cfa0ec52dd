/*
 * Supplies the List<FriendsBean> bound in ContactsModule. Each get() calls the module's
 * provideFriendsList, which returns a new empty ArrayList, so two get() calls yield two distinct
 * lists.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FriendsListFactory implements Factory<List<FriendsBean>> {
  private final ContactsModule module;

  public FriendsListFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public List<FriendsBean> get() {
    // This is the list type that ContactsAdapterFactory asks its Provider for.
    return proxyProvideFriendsList(module);
  }

  public static FriendsListFactory create(ContactsModule module) {
    return new FriendsListFactory(module);
  }

  public static List<FriendsBean> proxyProvideFriendsList(ContactsModule instance) {
    return provideFriendsList(instance);
  }

  public static List<FriendsBean> provideFriendsList(ContactsModule module) {
    return Preconditions.checkNotNull(module.provideFriendsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
