/*
 * Returns the PostListView held by SelectTopicModule on each get(), after a non-null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostListView;

public final class ProvideSelectTopicViewFactory implements dagger.internal.Factory<PostListView> {
  private final SelectTopicModule module;

  public ProvideSelectTopicViewFactory(SelectTopicModule module) {
    this.module = module;
  }

  @Override
  public PostListView get() {
    return provideInstance(module);
  }

  /**
   * Static construction point; the module is captured once and asked again on every get().
   */
  public static ProvideSelectTopicViewFactory create(SelectTopicModule module) {
    return new ProvideSelectTopicViewFactory(module);
  }

  public static PostListView provideInstance(SelectTopicModule module) {
    return proxyProvideSelectTopicView(module);
  }

  public static PostListView proxyProvideSelectTopicView(SelectTopicModule instance) {
    // Throws NullPointerException with this message when the module's view is null.
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
