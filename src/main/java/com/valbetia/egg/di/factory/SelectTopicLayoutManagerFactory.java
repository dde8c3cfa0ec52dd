/*
 * Provides a RecyclerView.LayoutManager from SelectTopicModule.createLayoutManager. get(), the
 * static proxy and provideLayoutManager form a straight chain of calls, and the module is asked
 * again on every get().
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTopicLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SelectTopicModule module;

  public SelectTopicLayoutManagerFactory(SelectTopicModule module) {
    this.module = module;
  }

  public static SelectTopicLayoutManagerFactory create(SelectTopicModule module) {
    return new SelectTopicLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SelectTopicModule instance) {
    return provideLayoutManager(instance);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SelectTopicModule instance) {
      // A null manager from the module becomes a NullPointerException with this message rather
      // than an injected null.
      return Preconditions.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
