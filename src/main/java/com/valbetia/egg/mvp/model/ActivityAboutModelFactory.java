/*
 * Dagger factory for ActivityAboutModel: each get() or provideInstance call constructs a fresh
 * model from whatever IRepositoryManager the provider yields at that moment, and create wraps a
 * provider without building anything yet.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityAboutModelFactory implements Factory<ActivityAboutModel> {
  /**
   * Read only inside provideInstance, so no repository manager is cached by this factory.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityAboutModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityAboutModel get() {
    return provideInstance(provider);
  }

  public static ActivityAboutModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityAboutModelFactory(provider);
  }

  public static ActivityAboutModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityAboutModel(provider.get());
  }
}
