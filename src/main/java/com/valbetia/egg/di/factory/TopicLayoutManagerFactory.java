/*
 * Provides the topic list's layout manager. TopicModule.provideLayoutManager builds a new
 * LinearLayoutManager on the view's getContext5 for each get(), so consumers never share an
 * instance.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final TopicModule module;

  public TopicLayoutManagerFactory(TopicModule module) {
    this.module = module;
  }

  public static TopicLayoutManagerFactory create(TopicModule module) {
    return new TopicLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(TopicModule instance) {
    return provideLayoutManager(instance);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(TopicModule instance) {
      // The module always returns a newly constructed manager, so this check only enforces the
      // non-null contract.
      return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
