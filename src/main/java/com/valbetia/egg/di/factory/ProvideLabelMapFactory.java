package com.valbetia.egg.di.factory;

import java.util.Map;

/**
 * Each get() yields a new empty map from LabelModule.createMap, never a shared one.
 */
public final class ProvideLabelMapFactory implements c.a.b_2<Map<String, Integer>> {
  private final LabelModule module;

  public ProvideLabelMapFactory(LabelModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Integer> get() {
    return provideLabelMap(module);
  }

  public static Map<String, Integer> provideLabelMap(LabelModule instance) {
    return c.a.d_2.a(instance.createMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
