/*
 * Yields a DrawCashView: each get() returns DrawCashRecordModule.getView() unchanged, and a null
 * view throws NullPointerException with the @Provides message.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.DrawCashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginModelFactory implements Factory<DrawCashView> {
  private final DrawCashRecordModule module;

  public ProvideLoginModelFactory(DrawCashRecordModule module) {
    this.module = module;
  }

  public static ProvideLoginModelFactory create(DrawCashRecordModule module) {
    return new ProvideLoginModelFactory(module);
  }

  public static DrawCashView provideInstance(DrawCashRecordModule module) {
    return proxyProvideView(module);
  }

  /**
   * Static path for callers holding the module; same null check and no caching, so repeated calls
   * return whatever getView() returns each time.
   */
  public static DrawCashView proxyProvideView(DrawCashRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrawCashView get() {
    return provideInstance(module);
  }
}
