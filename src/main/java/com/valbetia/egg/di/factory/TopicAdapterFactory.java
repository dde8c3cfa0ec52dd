/*
 * Builds an AdapterTopic from a TopicModule and a provider of List<Post>. Each get() resolves the
 * provider once and passes the list to TopicModule.provideAdapter, which creates a new adapter on
 * the view's getContext5 with the item_find row layout.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TopicAdapterFactory implements Factory<AdapterTopic> {
  private final TopicModule module;

  private final Provider<List<Post>> postsProvider;

  public TopicAdapterFactory(TopicModule module, Provider<List<Post>> postsProvider) {
    this.module = module;
    this.postsProvider = postsProvider;
  }

  public static TopicAdapterFactory create(TopicModule module, Provider<List<Post>> postsProvider) {
    return new TopicAdapterFactory(module, postsProvider);
  }

  public static AdapterTopic proxyProvideAdapter(TopicModule instance, Provider<List<Post>> postsProvider) {
    // If the provider is a TopicPostsFactory, every call receives a new empty ArrayList, so
    // separately built adapters never share a list.
    return provideAdapter(instance, postsProvider.get());
  }

  @Override
  public AdapterTopic get() {
    return proxyProvideAdapter(module, postsProvider);
  }

  public static AdapterTopic provideAdapter(TopicModule instance, List<Post> posts) {
      return Preconditions.checkNotNull(instance.provideAdapter(posts), "Cannot return null from a non-@Nullable @Provides method");
  }
}
