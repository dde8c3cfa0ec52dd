/*
 * Asks DrawCashRecordModule.provideLayoutManager for a RecyclerView layout manager on every get(),
 * rejecting null with NullPointerException. This class keeps no instance, so reuse across calls
 * depends on the module or on a caching wrapper around this factory.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final DrawCashRecordModule module;

  public ProvideLayoutManagerFactory(DrawCashRecordModule module) {
    this.module = module;
  }

  public static ProvideLayoutManagerFactory create(DrawCashRecordModule module) {
    return new ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideInstance(DrawCashRecordModule module) {
    return proxyProvideLayoutManager(module);
  }

  /**
   * Only the module is needed; no other provider feeds the layout manager.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      DrawCashRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }
}
