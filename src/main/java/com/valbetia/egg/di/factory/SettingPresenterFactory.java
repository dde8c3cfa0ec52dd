/*
 * Supplies an EmptyModel by taking an ActivitySettingModel from a provider and passing it through
 * SettingModule.provideSettingView, which returns the same object under the EmptyModel type. Each
 * get() resolves the provider once through proxyProvideSettingPresenter, then
 * provideSettingPresenter applies the module.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.EmptyModel;
import com.valbetia.egg.mvp.model.ActivitySettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<EmptyModel> {
  private final SettingModule module;

  private final Provider<ActivitySettingModel> modelProvider;

  public SettingPresenterFactory(SettingModule module, Provider<ActivitySettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SettingPresenterFactory create(SettingModule module, Provider<ActivitySettingModel> modelProvider) {
    return new SettingPresenterFactory(module, modelProvider);
  }

  public static EmptyModel proxyProvideSettingPresenter(SettingModule instance, Provider<ActivitySettingModel> modelProvider) {
    return provideSettingPresenter(instance, modelProvider.get());
  }

  @Override
  public EmptyModel get() {
    return proxyProvideSettingPresenter(module, modelProvider);
  }

  public static EmptyModel provideSettingPresenter(SettingModule instance, ActivitySettingModel model) {
      // provideSettingView returns its argument unchanged, so this check catches a null model
      // coming from the provider.
      return Preconditions.checkNotNull(instance.provideSettingView(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
