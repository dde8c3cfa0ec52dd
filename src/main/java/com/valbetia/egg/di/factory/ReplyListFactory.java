/*
 * Supplies the List<Reply> for the reply screen. ReplyModule.provideReplies returns a new empty
 * ArrayList, so each get() yields a separate, mutable, empty list.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReplyListFactory implements Factory<List<Reply>> {
  private final ReplyModule module;

  public ReplyListFactory(ReplyModule module) {
    this.module = module;
  }

  public static ReplyListFactory create(ReplyModule module) {
    return new ReplyListFactory(module);
  }

  public static List<Reply> proxyProvideReplies(ReplyModule instance) {
    return provideReplies(instance);
  }

  @Override
  public List<Reply> get() {
    return proxyProvideReplies(module);
  }

  public static List<Reply> provideReplies(ReplyModule instance) {
      // The module's list is never null, so this check only upholds the provider contract.
      return Preconditions.checkNotNull(instance.provideReplies(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
