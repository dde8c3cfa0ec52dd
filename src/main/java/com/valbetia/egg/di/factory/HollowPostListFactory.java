/*
 * Supplies a List<Post> from FragmentHollowModule.createPostList, which returns a new empty
 * ArrayList each time, so separate get() calls give independent mutable lists.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HollowPostListFactory implements Factory<List<Post>> {
  private final FragmentHollowModule module;

  public HollowPostListFactory(FragmentHollowModule module) {
    this.module = module;
  }

  public static HollowPostListFactory create(FragmentHollowModule module) {
    return new HollowPostListFactory(module);
  }

  public static List<Post> providePostList(FragmentHollowModule instance) {
    return providePostListChecked(instance);
  }

  public static List<Post> providePostListChecked(FragmentHollowModule instance) {
    // createPostList does not use the view, so this succeeds even for a module built with a null
    // view.
    return Preconditions.checkNotNull(instance.createPostList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public List<Post> get() {
    return providePostList(module);
  }
}
