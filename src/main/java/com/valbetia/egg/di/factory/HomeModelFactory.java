/*
 * Supplies the CurrentUserModel binding: each get() asks modelProvider for an ActivityHomeModel
 * and passes it to HomeModule.asHomeModel, which returns that object typed as CurrentUserModel.
 * Whether callers share one model depends on modelProvider; this factory caches nothing.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityHomeModel;
import com.valbetia.egg.contract.CurrentUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModelFactory implements Factory<CurrentUserModel> {
  private final HomeModule module;

  private final Provider<ActivityHomeModel> modelProvider;

  public HomeModelFactory(HomeModule module, Provider<ActivityHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomeModelFactory create(HomeModule module,
      Provider<ActivityHomeModel> modelProvider) {
    return new HomeModelFactory(module, modelProvider);
  }

  public static CurrentUserModel provideModel(HomeModule instance,
      Provider<ActivityHomeModel> modelProvider) {
    return provideModelChecked(instance, modelProvider.get());
  }

  public static CurrentUserModel provideModelChecked(HomeModule instance, ActivityHomeModel model) {
    // asHomeModel returns its argument unchanged, so this check fails only if modelProvider
    // yielded null.
    return Preconditions.checkNotNull(instance.asHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public CurrentUserModel get() {
    return provideModel(module, modelProvider);
  }
}
