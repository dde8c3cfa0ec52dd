/*
 * Yields PostQueryModel for topic selection: each get() draws an ActivitySelectTopicModel from its
 * provider, passes it through SelectTopicModule.bindModel, and returns it once checked non-null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.mvp.model.ActivitySelectTopicModel;

public final class ProvideSelectTopicModelFactory implements dagger.internal.Factory<PostQueryModel> {
  private final SelectTopicModule module;

  /**
   * Stored as a provider, so the model is looked up on every get() rather than once at
   * construction.
   */
  private final javax.inject.Provider<ActivitySelectTopicModel> modelProvider;

  public ProvideSelectTopicModelFactory(SelectTopicModule module,
      javax.inject.Provider<ActivitySelectTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostQueryModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideSelectTopicModelFactory create(SelectTopicModule module,
      javax.inject.Provider<ActivitySelectTopicModel> modelProvider) {
    return new ProvideSelectTopicModelFactory(module, modelProvider);
  }

  public static PostQueryModel provideInstance(SelectTopicModule module,
      javax.inject.Provider<ActivitySelectTopicModel> modelProvider) {
    return proxyProvideSelectTopicModel(module, modelProvider.get());
  }

  public static PostQueryModel proxyProvideSelectTopicModel(SelectTopicModule instance,
      ActivitySelectTopicModel model) {
    // SelectTopicModule.bindModel returns its argument unchanged, so dropping its result changes
    // nothing; the method returns the model itself.
    instance.bindModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
