/*
 * Builds an AdapterLoadMoreReply from a ReplyModule and a provider of List<Reply>. Each get()
 * resolves the provider once and hands the list to ReplyModule.provideAdapter, which wraps it with
 * the view's activity and the item_comment row layout.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.adapter.AdapterLoadMoreReply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ReplyAdapterFactory implements Factory<AdapterLoadMoreReply> {
  private final ReplyModule module;

  private final Provider<List<Reply>> repliesProvider;

  public ReplyAdapterFactory(ReplyModule module, Provider<List<Reply>> repliesProvider) {
    this.module = module;
    this.repliesProvider = repliesProvider;
  }

  public static ReplyAdapterFactory create(ReplyModule module, Provider<List<Reply>> repliesProvider) {
    return new ReplyAdapterFactory(module, repliesProvider);
  }

  public static AdapterLoadMoreReply proxyProvideAdapter(ReplyModule instance, Provider<List<Reply>> repliesProvider) {
    // When the provider is a ReplyListFactory, every call receives a new empty ArrayList, so
    // adapters from separate calls do not share a list.
    return provideAdapter(instance, repliesProvider.get());
  }

  @Override
  public AdapterLoadMoreReply get() {
    return proxyProvideAdapter(module, repliesProvider);
  }

  public static AdapterLoadMoreReply provideAdapter(ReplyModule instance, List<Reply> replies) {
      return Preconditions.checkNotNull(instance.provideAdapter(replies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
