/*
 * Supplies the draw-cash list from DrawCashRecordModule.provideEmptyDrawCashes on every get(),
 * with no caching and a NullPointerException if the module returns null. Whether two calls yield
 * one list or two is up to that module method.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDrawCashListFactory implements Factory<List<DrawCash>> {
  private final DrawCashRecordModule module;

  public ProvideDrawCashListFactory(DrawCashRecordModule module) {
    this.module = module;
  }

  public static ProvideDrawCashListFactory create(DrawCashRecordModule module) {
    return new ProvideDrawCashListFactory(module);
  }

  /**
   * Takes no providers because the list needs only the module.
   */
  public static List<DrawCash> provideInstance(DrawCashRecordModule module) {
    return proxyProvideEmptyDrawCashes(module);
  }

  public static List<DrawCash> proxyProvideEmptyDrawCashes(
      DrawCashRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmptyDrawCashes(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<DrawCash> get() {
    return provideInstance(module);
  }
}
