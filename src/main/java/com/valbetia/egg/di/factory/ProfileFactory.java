/*
 * Exposes the UserStatusView kept by a MineModule. get() calls the static proxy, which calls
 * provideProfileView, which reads the module's getView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserStatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<UserStatusView> {
  private final MineModule module;

  public ProfileFactory(MineModule module) {
    this.module = module;
  }

  public static ProfileFactory create(MineModule module) {
    return new ProfileFactory(module);
  }

  public static UserStatusView proxyProvideProfileView(MineModule instance) {
    return provideProfileView(instance);
  }

  @Override
  public UserStatusView get() {
    return proxyProvideProfileView(module);
  }

  public static UserStatusView provideProfileView(MineModule instance) {
    // Injection fails with a NullPointerException if the module holds no view, instead of passing
    // null along.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
