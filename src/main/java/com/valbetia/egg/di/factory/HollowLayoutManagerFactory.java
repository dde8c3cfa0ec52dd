/*
 * Supplies a RecyclerView.LayoutManager from FragmentHollowModule.createLayoutManager. It returns
 * a new LinearLayoutManager on view.getContext2() for every get(), so each RecyclerView receives
 * its own manager.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HollowLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final FragmentHollowModule module;

  public HollowLayoutManagerFactory(FragmentHollowModule module) {
    this.module = module;
  }

  public static HollowLayoutManagerFactory create(FragmentHollowModule module) {
    return new HollowLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FragmentHollowModule instance) {
    return provideLayoutManagerChecked(instance);
  }

  public static RecyclerView.LayoutManager provideLayoutManagerChecked(FragmentHollowModule instance) {
    // A null manager from the module is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }
}
