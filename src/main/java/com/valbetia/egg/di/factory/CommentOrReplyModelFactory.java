/*
 * Supplies a ReplyModel2 to the injector from an ActivityCommentOrReplyModel, through
 * CommentOrReplyModule.provideModel. On each get(), the concrete model is pulled from the held
 * provider and passed through proxyProvideModel to provideModel, and a null result is rejected.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.mvp.model.ActivityCommentOrReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentOrReplyModelFactory implements Factory<ReplyModel2> {
  private final CommentOrReplyModule module;

  /**
   * Queried on every get(), so sharing of the concrete model follows this provider's own scoping.
   */
  private final Provider<ActivityCommentOrReplyModel> providerProvider;

  public CommentOrReplyModelFactory(
      CommentOrReplyModule module, Provider<ActivityCommentOrReplyModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ReplyModel2 get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static CommentOrReplyModelFactory create(
      CommentOrReplyModule module, Provider<ActivityCommentOrReplyModel> providerProvider) {
    return new CommentOrReplyModelFactory(module, providerProvider);
  }

  public static ReplyModel2 proxyProvideModel(
      CommentOrReplyModule instance, Provider<ActivityCommentOrReplyModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * The module only returns its argument, so this check fails only when the provider itself
   * produced null; it then throws NullPointerException.
   */
  public static ReplyModel2 provideModel(
      CommentOrReplyModule instance, ActivityCommentOrReplyModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
