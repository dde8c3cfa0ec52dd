/*
 * Supplies FragmentHollowModel to Dagger; get() forwards to the static provideInstance, which
 * resolves the IRepositoryManager provider and constructs a fresh model with it every call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentHollowModelFactory implements Factory<FragmentHollowModel> {
  /**
   * Held unresolved so the manager is fetched only when a model is built.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentHollowModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentHollowModel get() {
    return provideInstance(provider);
  }

  public static FragmentHollowModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentHollowModelFactory(provider);
  }

  public static FragmentHollowModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentHollowModel(provider.get());
  }
}
