/*
 * Supplies FragmentTopicModel to Dagger; get() forwards to the static provideInstance, which
 * resolves the IRepositoryManager provider and builds a fresh model on every call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentTopicModelFactory implements Factory<FragmentTopicModel> {
  /**
   * Kept as a provider, so the manager is obtained only when a model is built.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentTopicModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentTopicModel get() {
    return provideInstance(provider);
  }

  public static FragmentTopicModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentTopicModelFactory(provider);
  }

  public static FragmentTopicModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentTopicModel(provider.get());
  }
}
