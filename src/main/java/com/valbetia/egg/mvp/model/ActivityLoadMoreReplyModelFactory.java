package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. The Provider is resolved only when get() or provideInstance runs, not when the
 * factory is built.
 */
public final class ActivityLoadMoreReplyModelFactory implements Factory<ActivityLoadMoreReplyModel> {
  private final Provider<k> provider;

  public ActivityLoadMoreReplyModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityLoadMoreReplyModel get() {
    return provideInstance(provider);
  }

  public static ActivityLoadMoreReplyModelFactory create(Provider<k> provider) {
    return new ActivityLoadMoreReplyModelFactory(provider);
  }

  public static ActivityLoadMoreReplyModel provideInstance(Provider<k> provider) {
    return new ActivityLoadMoreReplyModel(provider.get());
  }
}
