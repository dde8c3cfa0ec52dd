/*
 * Produces ActivityLoadMoreReplyModel for dependency injection; the static create stores a
 * repository provider, and each get() runs provideInstance, which obtains an IRepositoryManager
 * and builds a new model around it.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLoadMoreReplyModelFactory implements Factory<ActivityLoadMoreReplyModel> {
  private final Provider<IRepositoryManager> provider;

  public ActivityLoadMoreReplyModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityLoadMoreReplyModel get() {
    // Does not memoize, so repeated calls produce separate model objects.
    return provideInstance(provider);
  }

  public static ActivityLoadMoreReplyModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityLoadMoreReplyModelFactory(provider);
  }

  public static ActivityLoadMoreReplyModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityLoadMoreReplyModel(provider.get());
  }
}
