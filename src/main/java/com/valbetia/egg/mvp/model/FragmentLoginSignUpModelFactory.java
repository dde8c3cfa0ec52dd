/*
 * Builds FragmentLoginSignUpModel for Dagger; the static create wraps a repository provider, and
 * get() delegates to provideInstance, which resolves the manager and constructs a new model each
 * time it runs.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentLoginSignUpModelFactory implements Factory<FragmentLoginSignUpModel> {
  /**
   * Queried per get(), so nothing is resolved when the factory is built.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentLoginSignUpModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentLoginSignUpModel get() {
    return provideInstance(provider);
  }

  public static FragmentLoginSignUpModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentLoginSignUpModelFactory(provider);
  }

  public static FragmentLoginSignUpModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentLoginSignUpModel(provider.get());
  }
}
