/*
 * Exposes ActivityFilterModel under the FilterModel interface. get() asks the Provider for a model
 * and passes it through the module's bindActivityFilterModel, which returns its argument as is; a
 * null result is rejected.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.mvp.model.ActivityFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFilterModelBindingFactory implements Factory<FilterModel> {
  private final ActivityFilterModule module;

  /**
   * Stored rather than resolved up front, so a model is only requested when get() is called.
   */
  private final Provider<ActivityFilterModel> modelProvider;

  public ActivityFilterModelBindingFactory(ActivityFilterModule module,
      Provider<ActivityFilterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterModel get() {
    return proxyBindActivityFilterModel(module, modelProvider);
  }

  public static ActivityFilterModelBindingFactory create(ActivityFilterModule module,
      Provider<ActivityFilterModel> modelProvider) {
    return new ActivityFilterModelBindingFactory(module, modelProvider);
  }

  public static FilterModel proxyBindActivityFilterModel(ActivityFilterModule instance,
      Provider<ActivityFilterModel> activityModel) {
    // Each invocation calls the provider once; whether that yields a fresh or a shared model
    // depends on the provider passed to create().
    return bindActivityFilterModel(instance, activityModel.get());
  }

  public static FilterModel bindActivityFilterModel(ActivityFilterModule module,
      ActivityFilterModel activityModel) {
    return Preconditions.checkNotNull(module.bindActivityFilterModel(activityModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
