/*
 * Dagger factory for FragmentLoginSignInModel: each get() runs provideInstance, which pulls an
 * IRepositoryManager from the provider and passes it to a newly built model, with no caching
 * between calls.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentLoginSignInModelFactory implements Factory<FragmentLoginSignInModel> {
  /**
   * The factory's only state; the manager comes from it at model-build time.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentLoginSignInModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentLoginSignInModel get() {
    return provideInstance(provider);
  }

  public static FragmentLoginSignInModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentLoginSignInModelFactory(provider);
  }

  public static FragmentLoginSignInModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentLoginSignInModel(provider.get());
  }
}
