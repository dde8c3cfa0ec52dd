/*
 * Supplies a UserModel for injection by handing an ActivityMineProfileSettingsModel to
 * MineProfileSettingsModule.provideModel. Each get() pulls the concrete model from the held
 * provider, passes it through proxyProvideModel to provideModel, and fails with
 * NullPointerException if the result is null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.mvp.model.ActivityMineProfileSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineProfileSettingsModelFactory implements Factory<UserModel> {
  private final MineProfileSettingsModule module;

  /**
   * The provider is queried on every get(), not cached here, so reuse of one model instance
   * depends entirely on how the provider is scoped.
   */
  private final Provider<ActivityMineProfileSettingsModel> providerProvider;

  public MineProfileSettingsModelFactory(
      MineProfileSettingsModule module, Provider<ActivityMineProfileSettingsModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static MineProfileSettingsModelFactory create(
      MineProfileSettingsModule module,
      Provider<ActivityMineProfileSettingsModel> providerProvider) {
    return new MineProfileSettingsModelFactory(module, providerProvider);
  }

  public static UserModel proxyProvideModel(
      MineProfileSettingsModule instance, Provider<ActivityMineProfileSettingsModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * The module returns its argument as is, so this check only trips when the provider handed back
   * null; the message below then goes into the NullPointerException.
   */
  public static UserModel provideModel(
      MineProfileSettingsModule instance, ActivityMineProfileSettingsModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
