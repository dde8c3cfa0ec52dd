/*
 * Exposes the UserInfoView held by MineProfileSettingsModule as an injectable value. get() returns
 * the module's view after a null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProfileViewFactory implements Factory<UserInfoView> {
  private final MineProfileSettingsModule module;

  public MineProfileViewFactory(MineProfileSettingsModule module) {
    this.module = module;
  }

  @Override
  public UserInfoView get() {
    return proxyProvideView(module);
  }

  public static MineProfileViewFactory create(MineProfileSettingsModule module) {
    return new MineProfileViewFactory(module);
  }

  public static UserInfoView proxyProvideView(MineProfileSettingsModule instance) {
    return provideView(instance);
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException at injection time,
   * so the failure shows up before any view method is called.
   */
  public static UserInfoView provideView(MineProfileSettingsModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
