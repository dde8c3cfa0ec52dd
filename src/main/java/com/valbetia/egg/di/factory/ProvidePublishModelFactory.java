/*
 * Yields PostEditModel for publishing: get() takes an ActivityPublishModel from its provider,
 * passes it to ActivityPublishModule.bindModel, checks it is non-null and returns that same
 * object.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.mvp.model.ActivityPublishModel;

public final class ProvidePublishModelFactory implements dagger.internal.Factory<PostEditModel> {
  private final ActivityPublishModule module;

  /**
   * Asked on every get(), so any reuse of the model comes from how this provider was built.
   */
  private final javax.inject.Provider<ActivityPublishModel> modelProvider;

  public ProvidePublishModelFactory(ActivityPublishModule module,
      javax.inject.Provider<ActivityPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostEditModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvidePublishModelFactory create(ActivityPublishModule module,
      javax.inject.Provider<ActivityPublishModel> modelProvider) {
    return new ProvidePublishModelFactory(module, modelProvider);
  }

  public static PostEditModel provideInstance(ActivityPublishModule module,
      javax.inject.Provider<ActivityPublishModel> modelProvider) {
    return proxyProvidePublishModel(module, modelProvider.get());
  }

  public static PostEditModel proxyProvidePublishModel(ActivityPublishModule instance,
      ActivityPublishModel model) {
    // bindModel's result is ignored; that module's bindModel returns its argument anyway, so the
    // returned object is the same.
    instance.bindModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
