/*
 * Supplies a ReplyListModel by taking an ActivityLoadMoreReplyModel from a provider and returning
 * that same object after passing it through ReplyModule. get() goes through proxyProvideView,
 * which resolves the provider once per call, into provideView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.mvp.model.ActivityLoadMoreReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadMoreReplyViewFactory implements Factory<ReplyListModel> {
  private final ReplyModule module;

  private final Provider<ActivityLoadMoreReplyModel> modelProvider;

  public LoadMoreReplyViewFactory(ReplyModule module, Provider<ActivityLoadMoreReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoadMoreReplyViewFactory create(ReplyModule module, Provider<ActivityLoadMoreReplyModel> modelProvider) {
    return new LoadMoreReplyViewFactory(module, modelProvider);
  }

  public static ReplyListModel proxyProvideView(ReplyModule instance, Provider<ActivityLoadMoreReplyModel> modelProvider) {
    return provideView(instance, modelProvider.get());
  }

  @Override
  public ReplyListModel get() {
    return proxyProvideView(module, modelProvider);
  }

  public static ReplyListModel provideView(ReplyModule instance,
                                           ActivityLoadMoreReplyModel model) {
      // ReplyModule.provideLoadMoreReplyView only returns its argument, so its result goes unused
      // and the model is returned directly. A null model passes this call and is caught only by
      // the check below.
      instance.provideLoadMoreReplyView(model);
      return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
