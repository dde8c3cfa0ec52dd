/*
 * Dagger factory for ActivityHeartValueModel: every get() goes through the static provideInstance,
 * which resolves the IRepositoryManager from the provider and wraps it in a newly constructed
 * model rather than reusing one.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityHeartValueModelFactory implements Factory<ActivityHeartValueModel> {
  /**
   * The only state the factory holds; each model is built from whatever it returns at get() time.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityHeartValueModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityHeartValueModel get() {
    return provideInstance(provider);
  }

  public static ActivityHeartValueModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityHeartValueModelFactory(provider);
  }

  public static ActivityHeartValueModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityHeartValueModel(provider.get());
  }
}
