/*
 * Provides the RecyclerView.LayoutManager built by TeamModule. get() goes through
 * proxyProvideLayoutManager to provideLayoutManager, which rejects null.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final TeamModule module;

  public TeamLayoutManagerFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static TeamLayoutManagerFactory create(TeamModule module) {
    return new TeamLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(TeamModule instance) {
    return provideLayoutManager(instance);
  }

  /**
   * TeamModule creates a new LinearLayoutManager for the view's activity on each call, so every
   * request gets its own manager.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(TeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
