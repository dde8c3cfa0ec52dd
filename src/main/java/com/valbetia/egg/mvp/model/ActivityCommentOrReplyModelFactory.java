package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. It keeps no instance, so every get() resolves the Provider again and returns a
 * new ActivityCommentOrReplyModel.
 */
public final class ActivityCommentOrReplyModelFactory implements Factory<ActivityCommentOrReplyModel> {
  private final Provider<k> provider;

  public ActivityCommentOrReplyModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityCommentOrReplyModel get() {
    return provideInstance(provider);
  }

  public static ActivityCommentOrReplyModelFactory create(Provider<k> provider) {
    return new ActivityCommentOrReplyModelFactory(provider);
  }

  public static ActivityCommentOrReplyModel provideInstance(Provider<k> provider) {
    return new ActivityCommentOrReplyModel(provider.get());
  }
}
