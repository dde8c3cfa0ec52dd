/*
 * Provides a Map from Integer to Boolean by calling AlbumModule.createMap on every get(). Whether
 * callers share one map depends on what that method returns.
 */
package com.valbetia.egg.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MapFactory implements Factory<Map<Integer, Boolean>> {
  private final AlbumModule module;

  public MapFactory(AlbumModule module) {
    this.module = module;
  }

  public static MapFactory create(AlbumModule module) {
    return new MapFactory(module);
  }

  public static Map<Integer, Boolean> proxyProvideMap(AlbumModule instance) {
    return provideMap(instance);
  }

  @Override
  public Map<Integer, Boolean> get() {
    return proxyProvideMap(module);
  }

  public static Map<Integer, Boolean> provideMap(AlbumModule instance) {
      // A null map from the module becomes a NullPointerException here.
      return Preconditions.checkNotNull(instance.createMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
