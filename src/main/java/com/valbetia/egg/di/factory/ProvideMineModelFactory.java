/*
 * Yields IntegralModel2 for the Mine screen by drawing a FragmentMineModel from its provider on
 * each get(), passing it through MineModule.bindModel, and returning it after a non-null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.mvp.model.FragmentMineModel;

public final class ProvideMineModelFactory implements dagger.internal.Factory<IntegralModel2> {
  private final MineModule module;

  private final javax.inject.Provider<FragmentMineModel> modelProvider;

  public ProvideMineModelFactory(MineModule module, javax.inject.Provider<FragmentMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralModel2 get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideMineModelFactory create(MineModule module,
      javax.inject.Provider<FragmentMineModel> modelProvider) {
    return new ProvideMineModelFactory(module, modelProvider);
  }

  public static IntegralModel2 provideInstance(MineModule module,
      javax.inject.Provider<FragmentMineModel> modelProvider) {
    // The provider's get() runs before the module call, so a provider failure stops here before
    // bindModel is reached.
    return proxyProvideMineModel(module, modelProvider.get());
  }

  public static IntegralModel2 proxyProvideMineModel(MineModule instance,
      FragmentMineModel model) {
    // The argument, not bindModel's return, is what this method hands back.
    instance.bindModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
