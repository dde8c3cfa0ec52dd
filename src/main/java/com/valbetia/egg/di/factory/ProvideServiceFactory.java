/*
 * Despite the name, supplies a UserView: each get() returns HomeModule.getView(), failing with
 * NullPointerException if it is null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserView;

public final class ProvideServiceFactory implements dagger.internal.Factory<UserView> {
  private final HomeModule module;

  public ProvideServiceFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public UserView get() {
    return provideInstance(module);
  }

  public static ProvideServiceFactory create(HomeModule module) {
    return new ProvideServiceFactory(module);
  }

  /**
   * Same lookup as get(), reachable from static code that holds only the module.
   */
  public static UserView provideInstance(HomeModule module) {
    return proxyProvideService(module);
  }

  public static UserView proxyProvideService(HomeModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
