/*
 * Supplies a List<Post> by calling SelectTopicModule.createList on each get(). When passed to
 * SelectTopicAdapterFactory.create as its posts provider, it decides which list each adapter
 * receives.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectTopicPostsFactory implements Factory<List<Post>> {
  private final SelectTopicModule module;

  public SelectTopicPostsFactory(SelectTopicModule module) {
    this.module = module;
  }

  public static SelectTopicPostsFactory create(SelectTopicModule module){
      return new SelectTopicPostsFactory(module);
  }

  public static List<Post> proxyProvidePosts(SelectTopicModule instance) {
    return providePosts(instance);
  }

  @Override
  public List<Post> get() {
    return proxyProvidePosts(module);
  }

  public static List<Post> providePosts(SelectTopicModule instance) {
      // A null list from the module throws here, so a consumer never receives null from this
      // source.
      List<Post> postList = instance.createList();
      return Preconditions.checkNotNull(postList, "Cannot return null from a non-@Nullable @Provides method");
  }
}
