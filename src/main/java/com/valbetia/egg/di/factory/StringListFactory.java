/*
 * Provides a List<String> by calling AlbumModule.createList on every get(). The static proxy and
 * provide methods do the same for a given module.
 */
package com.valbetia.egg.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class StringListFactory implements Factory<List<String>> {
  private final AlbumModule module;

  public StringListFactory(AlbumModule module) {
    this.module = module;
  }

  public static StringListFactory create(AlbumModule module) {
    return new com.valbetia.egg.di.factory.StringListFactory(module);
  }

  public static List<String> proxyProvideStringList(AlbumModule instance) {
    return provideStringList(instance);
  }

  @Override
  public List<String> get() {
    return proxyProvideStringList(module);
  }

  public static List<String> provideStringList(AlbumModule instance) {
      // A null from the module is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(instance.createList(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
