/*
 * Dagger factory for FragmentForgotPasswordModel: create stores a repository provider and get()
 * delegates to provideInstance, which resolves an IRepositoryManager and builds a new model on
 * each call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentForgotPasswordModelFactory implements Factory<FragmentForgotPasswordModel> {
  /**
   * Resolved only when get() runs, never in the constructor.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentForgotPasswordModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentForgotPasswordModel get() {
    return provideInstance(provider);
  }

  public static FragmentForgotPasswordModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentForgotPasswordModelFactory(provider);
  }

  public static FragmentForgotPasswordModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentForgotPasswordModel(provider.get());
  }
}
