/*
 * Exposes the ReplyListView held by a ReplyModule as an injectable value. get() forwards through
 * the static proxy to provideReplyView, which reads getView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyViewFactory implements Factory<ReplyListView> {
  private final ReplyModule module;

  public ReplyViewFactory(ReplyModule module) {
    this.module = module;
  }

  public static ReplyViewFactory create(ReplyModule module) {
    return new ReplyViewFactory(module);
  }

  public static ReplyListView proxyProvideReplyView(ReplyModule instance) {
    return provideReplyView(instance);
  }

  @Override
  public ReplyListView get() {
    return proxyProvideReplyView(module);
  }

  public static ReplyListView provideReplyView(ReplyModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
