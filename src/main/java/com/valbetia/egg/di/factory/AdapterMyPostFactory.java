/*
 * Turns a post list into an AdapterMyPost: get() reads the list from postsProvider and hands it to
 * MyPostModule.provideAdapter, failing with NullPointerException if that returns null. No result
 * is kept, so each get() repeats both calls.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyPost;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdapterMyPostFactory implements Factory<AdapterMyPost> {
  private final MyPostModule module;

  private final Provider<List<Post>> postsProvider;

  public AdapterMyPostFactory(MyPostModule module, Provider<List<Post>> postsProvider) {
    this.module = module;
    this.postsProvider = postsProvider;
  }

  public static AdapterMyPostFactory create(MyPostModule module, Provider<List<Post>> postsProvider) {
    return new AdapterMyPostFactory(module, postsProvider);
  }

  public static AdapterMyPost provideInstance(MyPostModule module, Provider<List<Post>> postsProvider) {
    return proxyProvideAdapter(module, postsProvider.get());
  }

  /**
   * Static entry that skips the provider, for callers that already hold the list; it applies the
   * same null check.
   */
  public static AdapterMyPost proxyProvideAdapter(
      MyPostModule instance, List<Post> posts) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(posts), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdapterMyPost get() {
    return provideInstance(module, postsProvider);
  }
}
