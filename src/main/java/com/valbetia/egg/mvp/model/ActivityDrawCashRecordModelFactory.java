/*
 * Dagger factory for ActivityDrawCashRecordModel: create stores the repository provider, and each
 * get() routes through provideInstance, which resolves an IRepositoryManager and hands it to a
 * newly built model.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityDrawCashRecordModelFactory implements Factory<ActivityDrawCashRecordModel> {
  private final Provider<IRepositoryManager> provider;

  public ActivityDrawCashRecordModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityDrawCashRecordModel get() {
    // No caching happens here, so two get() calls give two separate model objects sharing whatever
    // manager the provider returns.
    return provideInstance(provider);
  }

  public static ActivityDrawCashRecordModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityDrawCashRecordModelFactory(provider);
  }

  public static ActivityDrawCashRecordModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityDrawCashRecordModel(provider.get());
  }
}
