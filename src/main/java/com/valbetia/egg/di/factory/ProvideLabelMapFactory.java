/*
 * Produces the label screen's Map<String, Integer> by calling LabelModule.createMap, so every
 * get() returns a fresh empty HashMap.
 */
package com.valbetia.egg.di.factory;

import java.util.Map;

public final class ProvideLabelMapFactory implements dagger.internal.Factory<Map<String, Integer>> {
  private final LabelModule module;

  public ProvideLabelMapFactory(LabelModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Integer> get() {
    // Goes straight to the static provider; this factory has no create or provideInstance step.
    return provideLabelMap(module);
  }

  public static Map<String, Integer> provideLabelMap(LabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
