/*
 * Builds the AdapterMyComment for injection. get() fetches a List<Reply> from the held provider
 * and passes it, through proxyProvideAdapter, to MyCommentModule.provideAdapter. That method
 * creates the adapter with the view's activity and the item layout, and a null adapter is
 * rejected.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyCommentAdapterFactory implements Factory<AdapterMyComment> {
  private final MyCommentModule module;

  /**
   * Queried once per get(), so the adapter is built over whichever list instance this provider
   * returns at that moment.
   */
  private final Provider<List<Reply>> replyListProvider;

  public MyCommentAdapterFactory(MyCommentModule module, Provider<List<Reply>> replyListProvider) {
    this.module = module;
    this.replyListProvider = replyListProvider;
  }

  @Override
  public AdapterMyComment get() {
    return proxyProvideAdapter(module, replyListProvider);
  }

  public static MyCommentAdapterFactory create(
      MyCommentModule module, Provider<List<Reply>> replyListProvider) {
    return new MyCommentAdapterFactory(module, replyListProvider);
  }

  public static AdapterMyComment proxyProvideAdapter(
      MyCommentModule instance, Provider<List<Reply>> replyListProvider) {
    return provideAdapter(instance, replyListProvider.get());
  }

  /**
   * Takes an already-resolved list, so callers holding a list can build the adapter without a
   * provider. Preconditions.checkNotNull turns a null adapter into a NullPointerException with the
   * message below.
   */
  public static AdapterMyComment provideAdapter(
      MyCommentModule instance, List<Reply> replyList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(replyList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
