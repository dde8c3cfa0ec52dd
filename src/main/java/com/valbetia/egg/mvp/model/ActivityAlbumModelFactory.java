/*
 * Builds ActivityAlbumModel instances for Dagger; get() forwards to the static provideInstance,
 * which asks the held provider for an IRepositoryManager and passes it to a new model.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityAlbumModelFactory implements Factory<ActivityAlbumModel> {
  /**
   * Stored at construction and queried once per get(), never earlier.
   */
  private final Provider<IRepositoryManager> provider;

  public ActivityAlbumModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityAlbumModel get() {
    return provideInstance(provider);
  }

  public static ActivityAlbumModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityAlbumModelFactory(provider);
  }

  public static ActivityAlbumModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityAlbumModel(provider.get());
  }
}
