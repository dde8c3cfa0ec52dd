/*
 * Presents ActivityPayModel as PayModel. get() takes one model from the Provider and sends it
 * through the module's bindActivityPayModel, which returns its argument unchanged. The result is
 * null-checked, so PayModel consumers get the same object the Provider gave.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.mvp.model.ActivityPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPayModelBindingFactory implements Factory<PayModel> {
  private final ActivityPayModule module;

  /**
   * Kept as a Provider so no model is requested until get() runs.
   */
  private final Provider<ActivityPayModel> modelProvider;

  public ActivityPayModelBindingFactory(ActivityPayModule module,
      Provider<ActivityPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayModel get() {
    return proxyBindActivityPayModel(module, modelProvider);
  }

  public static ActivityPayModelBindingFactory create(ActivityPayModule module,
      Provider<ActivityPayModel> modelProvider) {
    return new ActivityPayModelBindingFactory(module, modelProvider);
  }

  public static PayModel proxyBindActivityPayModel(ActivityPayModule instance,
      Provider<ActivityPayModel> activityModel) {
    return bindActivityPayModel(instance, activityModel.get());
  }

  /**
   * Usable directly with a model already in hand; a null model makes checkNotNull throw, since the
   * module returns its argument unchanged.
   */
  public static PayModel bindActivityPayModel(ActivityPayModule module, ActivityPayModel activityModel) {
    return Preconditions.checkNotNull(module.bindActivityPayModel(activityModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
