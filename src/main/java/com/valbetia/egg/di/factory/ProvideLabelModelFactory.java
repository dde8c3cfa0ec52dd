/*
 * Yields LabelModel for the label screen by taking an ActivityLabelModel from its provider,
 * handing it to LabelModule.bindModel, and returning that same object after a non-null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.mvp.model.ActivityLabelModel;

public final class ProvideLabelModelFactory implements dagger.internal.Factory<LabelModel> {
  private final LabelModule module;

  /**
   * Held rather than resolved in the constructor, so the model is requested only when get() runs.
   */
  private final javax.inject.Provider<ActivityLabelModel> modelProvider;

  public ProvideLabelModelFactory(LabelModule module, javax.inject.Provider<ActivityLabelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideLabelModelFactory create(LabelModule module,
      javax.inject.Provider<ActivityLabelModel> modelProvider) {
    return new ProvideLabelModelFactory(module, modelProvider);
  }

  public static LabelModel provideInstance(LabelModule module,
      javax.inject.Provider<ActivityLabelModel> modelProvider) {
    return proxyProvideLabelModel(module, modelProvider.get());
  }

  public static LabelModel proxyProvideLabelModel(LabelModule instance,
      ActivityLabelModel model) {
    instance.bindModel(model);
    // The null check covers the provider's output, since bindModel's return is discarded.
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
