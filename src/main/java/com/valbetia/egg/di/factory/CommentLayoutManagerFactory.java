/*
 * Supplies a RecyclerView.LayoutManager from PostModule.createLayoutManager, which builds a new
 * vertical LinearLayoutManager on the view's activity each time get() is called.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final PostModule module;

  public CommentLayoutManagerFactory(PostModule module) {
    this.module = module;
  }

  public static CommentLayoutManagerFactory create(PostModule module) {
    return new CommentLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PostModule instance) {
    return provideLayoutManagerChecked(instance);
  }

  public static RecyclerView.LayoutManager provideLayoutManagerChecked(PostModule instance) {
    // checkNotNull turns a null result into a NullPointerException carrying the message, instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }
}
