/*
 * Dagger factory producing ActivityCommentOrReplyModel; get() and the static provideInstance share
 * one path, resolving the IRepositoryManager from the provider and passing it to a newly
 * constructed model each call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityCommentOrReplyModelFactory implements Factory<ActivityCommentOrReplyModel> {
  private final Provider<IRepositoryManager> provider;

  public ActivityCommentOrReplyModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityCommentOrReplyModel get() {
    // Each call yields a distinct model object, because provideInstance always uses new rather
    // than a cached value.
    return provideInstance(provider);
  }

  public static ActivityCommentOrReplyModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityCommentOrReplyModelFactory(provider);
  }

  public static ActivityCommentOrReplyModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityCommentOrReplyModel(provider.get());
  }
}
