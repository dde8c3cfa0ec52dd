/*
 * Builds an AdapterSelectTopic from a SelectTopicModule and a provider of List<Post>. get() passes
 * through proxyProvideAdapter, which resolves the provider once per call, to provideAdapter.
 * provideAdapter gets the adapter from the module's createAdapter and null-checks it. Which list
 * the adapter sees, and whether calls share it, depends on the provider given to create.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterSelectTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectTopicAdapterFactory implements Factory<AdapterSelectTopic> {
  private final SelectTopicModule module;

  private final Provider<List<Post>> postsProvider;

  public SelectTopicAdapterFactory(SelectTopicModule module, Provider<List<Post>> postsProvider) {
    this.module = module;
    this.postsProvider = postsProvider;
  }

  public static SelectTopicAdapterFactory create(SelectTopicModule module, Provider<List<Post>> postsProvider){
    return new com.valbetia.egg.di.factory.SelectTopicAdapterFactory(module, postsProvider);
  }

  public static AdapterSelectTopic proxyProvideAdapter(SelectTopicModule instance, Provider<List<Post>> postsProvider) {
    return provideAdapter(instance, postsProvider.get());
  }

  @Override
  public AdapterSelectTopic get() {
    return proxyProvideAdapter(module, postsProvider);
  }

  public static AdapterSelectTopic provideAdapter(SelectTopicModule instance, List<Post> posts) {
      // The posts list is handed on unchecked; only the adapter returned by the module is
      // null-checked.
      AdapterSelectTopic adapterSelectTopic = instance.createAdapter(posts);
      return Preconditions.checkNotNull(adapterSelectTopic, "Cannot return null from a non-@Nullable @Provides method");
  }

}
