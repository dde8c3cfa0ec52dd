/*
 * Supplies an IWXAPI from WxEntryModule.provideWxApi on each get(), throwing NullPointerException
 * if the module returns null. This factory keeps no instance between calls.
 */
package com.valbetia.egg.di.factory;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWxApiFactory implements Factory<IWXAPI> {
  private final WxEntryModule module;

  public ProvideWxApiFactory(WxEntryModule module) {
    this.module = module;
  }

  public static ProvideWxApiFactory create(WxEntryModule module) {
    return new ProvideWxApiFactory(module);
  }

  public static IWXAPI provideInstance(WxEntryModule module) {
    return proxyProvideWxApi(module);
  }

  /**
   * Static form taking the module directly; same check, no caching.
   */
  public static IWXAPI proxyProvideWxApi(WxEntryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWXAPI get() {
    return provideInstance(module);
  }
}
