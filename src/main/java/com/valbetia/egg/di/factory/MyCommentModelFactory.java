/*
 * Supplies a ReplyModel from an ActivityMyCommentModel through MyCommentModule.provideModel. Each
 * get() pulls the concrete model from the held provider, passes it through proxyProvideModel to
 * provideModel, and throws NullPointerException on a null result.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.mvp.model.ActivityMyCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentModelFactory implements Factory<ReplyModel> {
  private final MyCommentModule module;

  /**
   * Read on every get() call; this factory keeps no instance of its own.
   */
  private final Provider<ActivityMyCommentModel> providerProvider;

  public MyCommentModelFactory(
      MyCommentModule module, Provider<ActivityMyCommentModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ReplyModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static MyCommentModelFactory create(
      MyCommentModule module, Provider<ActivityMyCommentModel> providerProvider) {
    return new MyCommentModelFactory(module, providerProvider);
  }

  public static ReplyModel proxyProvideModel(
      MyCommentModule instance, Provider<ActivityMyCommentModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * The module hands back its argument, so a failure here means the provider produced null.
   */
  public static ReplyModel provideModel(
      MyCommentModule instance, ActivityMyCommentModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
