/*
 * Supplies AdapterComment objects for injection: get() takes a comment list from listProvider and
 * hands it to PostModule.createAdapter. A null result from the module throws NullPointerException.
 * Nothing is cached, so each get() asks the provider and the module again, and each call builds a
 * new adapter.
 */
package com.valbetia.egg.di.factory;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valbetia.egg.mvp.ui.adapter.AdapterComment;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentAdapterFactory implements Factory<AdapterComment> {
  private final PostModule module;

  private final Provider<ArrayList<MultiItemEntity>> listProvider;

  public CommentAdapterFactory(PostModule module,
      Provider<ArrayList<MultiItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public static CommentAdapterFactory create(PostModule module,
      Provider<ArrayList<MultiItemEntity>> listProvider) {
    return new CommentAdapterFactory(module, listProvider);
  }

  public static AdapterComment provideAdapter(PostModule instance,
      Provider<ArrayList<MultiItemEntity>> listProvider) {
    // The list is fetched on every call, so the adapter wraps whatever list the provider yields at
    // that moment.
    return provideAdapterChecked(instance, listProvider.get());
  }

  public static AdapterComment provideAdapterChecked(PostModule instance,
      ArrayList<MultiItemEntity> comments) {
    return Preconditions.checkNotNull(instance.createAdapter(comments), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AdapterComment get() {
    return provideAdapter(module, listProvider);
  }
}
