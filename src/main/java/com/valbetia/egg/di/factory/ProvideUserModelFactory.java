/*
 * Yields an AuthView: every get() returns WxEntryModule.getView(), and a null view throws
 * NullPointerException carrying the @Provides message. Nothing is cached, so each call reaches the
 * module again.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.AuthView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserModelFactory implements Factory<AuthView> {
  private final WxEntryModule module;

  public ProvideUserModelFactory(WxEntryModule module) {
    this.module = module;
  }

  public static ProvideUserModelFactory create(WxEntryModule module) {
    return new ProvideUserModelFactory(module);
  }

  public static AuthView provideInstance(WxEntryModule module) {
    return proxyProvideView(module);
  }

  /**
   * Static form for callers that already hold the module.
   */
  public static AuthView proxyProvideView(WxEntryModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthView get() {
    return provideInstance(module);
  }
}
