/*
 * Dagger factory for ActivityPublishModel that combines constructor and field injection.
 * newInstance first builds the model from the IRepositoryManager provider. It then hands a Gson
 * from the second provider to PublishModelInjector, which stores it on the model before the model
 * is returned.
 */
package com.valbetia.egg.mvp.model;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class PublishModelFactory implements Factory<ActivityPublishModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  public PublishModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityPublishModel get() {
    return newInstance(managerProvider, gsonProvider);
  }

  public static PublishModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider) {
    return new PublishModelFactory(managerProvider, gsonProvider);
  }

  public static ActivityPublishModel newInstance(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider) {
    ActivityPublishModel instance = new ActivityPublishModel(managerProvider.get());
    // Field injection comes after construction, so gson is not yet set while the model constructor
    // runs.
    PublishModelInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
