/*
 * Exposes the UserInfoView2 held by an AlbumModule as an injectable value. get() forwards to the
 * static proxy, which forwards to provideNavigator, which reads the module's getView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserInfoView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNavigatorFactory implements Factory<UserInfoView2> {
  private final AlbumModule module;

  public AppNavigatorFactory(AlbumModule module) {
    this.module = module;
  }

  public static AppNavigatorFactory create(AlbumModule module) {
    return new AppNavigatorFactory(module);
  }

  public static UserInfoView2 proxyProvideNavigator(AlbumModule instance) {
    return provideNavigator(instance);
  }

  @Override
  public UserInfoView2 get() {
    return proxyProvideNavigator(module);
  }

  public static UserInfoView2 provideNavigator(AlbumModule instance) {
    // A module holding no view fails here with a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
