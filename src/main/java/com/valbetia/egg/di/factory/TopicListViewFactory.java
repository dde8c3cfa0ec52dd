/*
 * Exposes the PostDetailView2 held by a TopicModule as an injectable value. get() forwards through
 * proxyProvideView to provideView, which reads getView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostDetailView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListViewFactory implements Factory<PostDetailView2> {
  private final TopicModule module;

  public TopicListViewFactory(TopicModule module) {
    this.module = module;
  }

  public static TopicListViewFactory create(TopicModule module) {
    return new TopicListViewFactory(module);
  }

  public static com.valbetia.egg.contract.PostDetailView2 proxyProvideView(TopicModule instance) {
    return provideView(instance);
  }

  @Override
  public PostDetailView2 get() {
    return proxyProvideView(module);
  }

  public static PostDetailView2 provideView(TopicModule instance) {
    // A module built with a null view throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
