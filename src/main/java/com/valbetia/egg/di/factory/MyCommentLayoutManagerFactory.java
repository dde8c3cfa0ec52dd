/*
 * Provides the RecyclerView.LayoutManager made by MyCommentModule. get() goes through
 * proxyProvideLayoutManager to provideLayoutManager, which refuses null.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyCommentModule module;

  public MyCommentLayoutManagerFactory(MyCommentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static MyCommentLayoutManagerFactory create(MyCommentModule module) {
    return new MyCommentLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyCommentModule instance) {
    return provideLayoutManager(instance);
  }

  /**
   * The module makes a new LinearLayoutManager on each call. A layout manager can serve only one
   * RecyclerView, so a new instance per request keeps separate lists apart.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(MyCommentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
