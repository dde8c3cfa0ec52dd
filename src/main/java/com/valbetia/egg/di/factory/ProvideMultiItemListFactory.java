/*
 * Produces an ArrayList of MultiItemEntity by calling PostModule.createCommentList on each get(),
 * checked non-null and typed as the concrete ArrayList rather than List.
 */
package com.valbetia.egg.di.factory;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public final class ProvideMultiItemListFactory implements dagger.internal.Factory<ArrayList<MultiItemEntity>> {
  /**
   * Only createCommentList is read from this module.
   */
  private final PostModule module;

  public ProvideMultiItemListFactory(PostModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<MultiItemEntity> get() {
    return provideInstance(module);
  }

  public static ProvideMultiItemListFactory create(PostModule module) {
    return new ProvideMultiItemListFactory(module);
  }

  public static ArrayList<MultiItemEntity> provideInstance(PostModule module) {
    return proxyProvideMultiItemList(module);
  }

  public static ArrayList<MultiItemEntity> proxyProvideMultiItemList(PostModule instance) {
    // Whether repeat calls return the same list rests entirely on createCommentList; this factory
    // stores nothing.
    return dagger.internal.Preconditions.checkNotNull(instance.createCommentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
