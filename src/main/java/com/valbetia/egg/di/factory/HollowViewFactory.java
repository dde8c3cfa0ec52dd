/*
 * Returns the PostListView2 held by FragmentHollowModule. Every get() hands back that same object,
 * as the module only returns its field.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HollowViewFactory implements Factory<PostListView2> {
  private final FragmentHollowModule module;

  public HollowViewFactory(FragmentHollowModule module) {
    this.module = module;
  }

  public static HollowViewFactory create(FragmentHollowModule module) {
    return new HollowViewFactory(module);
  }

  public static PostListView2 provideView(FragmentHollowModule instance) {
    return provideViewChecked(instance);
  }

  public static PostListView2 provideViewChecked(FragmentHollowModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the
    // message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PostListView2 get() {
    return provideView(module);
  }
}
