/*
 * Supplies the ReplyPostModel binding: each get() takes an ActivityPostModel from modelProvider
 * and hands it to PostModule.asPostModel, which returns it unchanged under the interface type.
 * Callers depending on ReplyPostModel thus get the concrete model modelProvider builds.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityPostModel;
import com.valbetia.egg.contract.ReplyPostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostModelFactory implements Factory<ReplyPostModel> {
  private final PostModule module;

  private final Provider<ActivityPostModel> modelProvider;

  public PostModelFactory(PostModule module, Provider<ActivityPostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PostModelFactory create(PostModule module,
      Provider<ActivityPostModel> modelProvider) {
    return new PostModelFactory(module, modelProvider);
  }

  public static ReplyPostModel provideModel(PostModule instance,
      Provider<ActivityPostModel> modelProvider) {
    return provideModelChecked(instance, modelProvider.get());
  }

  public static ReplyPostModel provideModelChecked(PostModule instance, ActivityPostModel model) {
    // asPostModel returns its argument unchanged, so this check fails only when modelProvider
    // returned null.
    return Preconditions.checkNotNull(instance.asPostModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ReplyPostModel get() {
    return provideModel(module, modelProvider);
  }
}
