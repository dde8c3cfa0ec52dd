/*
 * Supplies the List<Post> for the topic list. Each get() calls TopicModule.providePosts, which
 * returns a new empty ArrayList, so no two calls share a list.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TopicPostsFactory implements Factory<List<Post>> {
  private final TopicModule module;

  public TopicPostsFactory(TopicModule module) {
    this.module = module;
  }

  public static TopicPostsFactory create(TopicModule module) {
    return new TopicPostsFactory(module);
  }

  public static List<Post> proxyProvidePosts(TopicModule instance) {
    return providePosts(instance);
  }

  @Override
  public List<Post> get() {
    return proxyProvidePosts(module);
  }

  public static List<Post> providePosts(TopicModule instance) {
      // The module never returns null, so this check only upholds the provider contract.
      return Preconditions.checkNotNull(instance.providePosts(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
