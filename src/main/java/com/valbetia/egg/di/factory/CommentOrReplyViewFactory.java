/*
 * Exposes the RefreshView stored in CommentOrReplyModule as an injectable value. get() returns the
 * view the module was constructed with, after a null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.RefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentOrReplyViewFactory implements Factory<RefreshView> {
  private final CommentOrReplyModule module;

  public CommentOrReplyViewFactory(CommentOrReplyModule module) {
    this.module = module;
  }

  @Override
  public RefreshView get() {
    return proxyProvideView(module);
  }

  public static CommentOrReplyViewFactory create(CommentOrReplyModule module) {
    return new CommentOrReplyViewFactory(module);
  }

  public static RefreshView proxyProvideView(CommentOrReplyModule instance) {
    return provideView(instance);
  }

  /**
   * If the module was built with a null view, this throws NullPointerException during injection
   * rather than later, when the view is used.
   */
  public static RefreshView provideView(CommentOrReplyModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
