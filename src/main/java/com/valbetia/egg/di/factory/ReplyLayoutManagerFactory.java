/*
 * Provides the reply list's layout manager. ReplyModule.provideLayoutManager creates a new
 * LinearLayoutManager on the view's activity for each get(), so no two consumers share one.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ReplyModule module;

  public ReplyLayoutManagerFactory(ReplyModule module) {
    this.module = module;
  }

  public static ReplyLayoutManagerFactory create(ReplyModule module) {
    return new ReplyLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ReplyModule instance) {
    return provideLayoutManager(instance);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ReplyModule instance) {
      // The module always returns a newly constructed object, so the null check only enforces the
      // provider contract.
      return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
