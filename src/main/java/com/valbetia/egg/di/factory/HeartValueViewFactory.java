/*
 * Returns the FriendsListView stored in HeartValueModule on each get(). Every call hands back that
 * same view object, since the module only returns its field.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartValueViewFactory implements Factory<FriendsListView> {
  private final HeartValueModule module;

  public HeartValueViewFactory(HeartValueModule module) {
    this.module = module;
  }

  public static HeartValueViewFactory create(HeartValueModule module) {
    return new HeartValueViewFactory(module);
  }

  public static FriendsListView provideView(HeartValueModule instance) {
    return provideViewChecked(instance);
  }

  public static FriendsListView provideViewChecked(HeartValueModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public FriendsListView get() {
    return provideView(module);
  }
}
