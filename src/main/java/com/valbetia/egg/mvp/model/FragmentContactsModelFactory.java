/*
 * Builds FragmentContactsModel for Dagger; create wraps the IRepositoryManager provider, and each
 * get() runs provideInstance, which resolves the manager and constructs a new model around it.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentContactsModelFactory implements Factory<FragmentContactsModel> {
  /**
   * The model needs it only for the phone lookup; the local calls ignore it.
   */
  private final Provider<IRepositoryManager> provider;

  public FragmentContactsModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public FragmentContactsModel get() {
    return provideInstance(provider);
  }

  public static FragmentContactsModelFactory create(Provider<IRepositoryManager> provider) {
    return new FragmentContactsModelFactory(provider);
  }

  public static FragmentContactsModel provideInstance(Provider<IRepositoryManager> provider) {
    return new FragmentContactsModel(provider.get());
  }
}
