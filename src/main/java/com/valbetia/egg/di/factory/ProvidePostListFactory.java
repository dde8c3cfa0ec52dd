/*
 * Supplies the post list from MyPostModule.provideEmptyPosts on each get(), rejecting null with
 * NullPointerException. No list is kept, so a second get() calls the module again.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePostListFactory implements Factory<List<Post>> {
  private final MyPostModule module;

  public ProvidePostListFactory(MyPostModule module) {
    this.module = module;
  }

  public static ProvidePostListFactory create(MyPostModule module) {
    return new ProvidePostListFactory(module);
  }

  public static List<Post> provideInstance(MyPostModule module) {
    return proxyProvideEmptyPosts(module);
  }

  /**
   * Static form taking the module directly, with the same null check.
   */
  public static List<Post> proxyProvideEmptyPosts(MyPostModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmptyPosts(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Post> get() {
    return provideInstance(module);
  }
}
