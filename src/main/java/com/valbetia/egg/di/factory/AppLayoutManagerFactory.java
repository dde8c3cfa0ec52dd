/*
 * Provides a RecyclerView.LayoutManager by calling AlbumModule.createLayoutManager on each get().
 * The static proxy and provide methods do the same for a given module without needing a factory
 * instance.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final AlbumModule module;

  public AppLayoutManagerFactory(AlbumModule module) {
    this.module = module;
  }

  public static AppLayoutManagerFactory create(AlbumModule module) {
    return new AppLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AlbumModule instance) {
    return provideLayoutManager(instance);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(AlbumModule instance) {
      // Preconditions.checkNotNull throws a NullPointerException with this message when the module
      // returns null, so a null manager never reaches a consumer.
      return Preconditions.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
