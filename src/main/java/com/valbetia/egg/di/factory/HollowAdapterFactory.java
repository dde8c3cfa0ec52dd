/*
 * Supplies AdapterHollow instances: get() takes a List<Post> from listProvider and passes it to
 * FragmentHollowModule.createAdapter, which builds a new adapter on the view's context for that
 * list. Nothing is cached, so each get() produces a separate adapter.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HollowAdapterFactory implements Factory<AdapterHollow> {
  private final FragmentHollowModule module;

  private final Provider<List<Post>> listProvider;

  public HollowAdapterFactory(FragmentHollowModule module, Provider<List<Post>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public static HollowAdapterFactory create(FragmentHollowModule module,
      Provider<List<Post>> listProvider) {
    return new HollowAdapterFactory(module, listProvider);
  }

  public static AdapterHollow provideAdapter(FragmentHollowModule instance,
      Provider<List<Post>> listProvider) {
    // If listProvider is a HollowPostListFactory, each call yields a new empty list, distinct from
    // any List<Post> obtained by a separate get().
    return provideAdapterChecked(instance, listProvider.get());
  }

  public static AdapterHollow provideAdapterChecked(FragmentHollowModule instance, List<Post> list) {
    return Preconditions.checkNotNull(instance.createAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AdapterHollow get() {
    return provideAdapter(module, listProvider);
  }
}
