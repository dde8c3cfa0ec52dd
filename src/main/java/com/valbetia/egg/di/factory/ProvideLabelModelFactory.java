package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.mvp.model.ActivityLabelModel;

/**
 * Exposes ActivityLabelModel as LabelModel. The model comes from modelProvider on every get().
 */
public final class ProvideLabelModelFactory implements c.a.b_2<LabelModel> {
  private final LabelModule module;

  private final e.a.a_2<ActivityLabelModel> modelProvider;

  public ProvideLabelModelFactory(LabelModule module, e.a.a_2<ActivityLabelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideLabelModelFactory create(LabelModule module,
      e.a.a_2<ActivityLabelModel> modelProvider) {
    return new ProvideLabelModelFactory(module, modelProvider);
  }

  public static LabelModel provideInstance(LabelModule module,
      e.a.a_2<ActivityLabelModel> modelProvider) {
    return proxyProvideLabelModel(module, modelProvider.get());
  }

  public static LabelModel proxyProvideLabelModel(LabelModule instance,
      ActivityLabelModel model) {
    // bindModel returns its argument and its result is unused here, so the caller receives exactly
    // the model passed in.
    instance.bindModel(model);
    c.a.d_2.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
