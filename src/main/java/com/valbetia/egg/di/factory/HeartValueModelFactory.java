/*
 * Supplies the HeartModel binding: each get() takes an ActivityHeartValueModel from modelProvider
 * and passes it to HeartValueModule.asHeartValueModel, which returns that same object typed as
 * HeartModel. The factory adds only a null check and keeps no state besides the module and the
 * provider.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityHeartValueModel;
import com.valbetia.egg.contract.HeartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeartValueModelFactory implements Factory<HeartModel> {
  private final HeartValueModule module;

  private final Provider<ActivityHeartValueModel> modelProvider;

  public HeartValueModelFactory(HeartValueModule module,
      Provider<ActivityHeartValueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HeartValueModelFactory create(HeartValueModule module,
      Provider<ActivityHeartValueModel> modelProvider) {
    return new HeartValueModelFactory(module, modelProvider);
  }

  public static HeartModel provideModel(HeartValueModule instance,
      Provider<ActivityHeartValueModel> modelProvider) {
    // modelProvider.get() runs first, so any failure building the model surfaces here before the
    // module is reached.
    return provideModelChecked(instance, modelProvider.get());
  }

  public static HeartModel provideModelChecked(HeartValueModule instance, ActivityHeartValueModel model) {
    return Preconditions.checkNotNull(instance.asHeartValueModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public HeartModel get() {
    return provideModel(module, modelProvider);
  }
}
