/*
 * Exposes the ReplyView stored in MyCommentModule for injection; get() returns it after a null
 * check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentViewFactory implements Factory<ReplyView> {
  private final MyCommentModule module;

  public MyCommentViewFactory(MyCommentModule module) {
    this.module = module;
  }

  @Override
  public ReplyView get() {
    return proxyProvideView(module);
  }

  public static MyCommentViewFactory create(MyCommentModule module) {
    return new MyCommentViewFactory(module);
  }

  public static ReplyView proxyProvideView(MyCommentModule instance) {
    return provideView(instance);
  }

  /**
   * Throws NullPointerException during injection if the module was built with a null view.
   */
  public static ReplyView provideView(MyCommentModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
