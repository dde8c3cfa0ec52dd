/*
 * Presents ActivityWelcomeModel as the UserDataModel interface. Each get() takes a model from
 * modelProvider and passes it to ActivityWelcomeModule.provideModel, which returns that same
 * object, so the null check only fires when the provider itself hands back null. No result is
 * stored here; repeated calls share a model only if modelProvider does.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserDataModel;
import com.valbetia.egg.mvp.model.ActivityWelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWelcomeModelFactory implements Factory<UserDataModel> {
  private final ActivityWelcomeModule module;

  private final Provider<ActivityWelcomeModel> modelProvider;

  public ProvideWelcomeModelFactory(
      ActivityWelcomeModule module, Provider<ActivityWelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideWelcomeModelFactory create(
      ActivityWelcomeModule module, Provider<ActivityWelcomeModel> modelProvider) {
    return new ProvideWelcomeModelFactory(module, modelProvider);
  }

  public static UserDataModel provideInstance(
      ActivityWelcomeModule module, Provider<ActivityWelcomeModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  /**
   * Callable with an existing model, bypassing the provider.
   */
  public static UserDataModel proxyProvideModel(
      ActivityWelcomeModule instance, ActivityWelcomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataModel get() {
    return provideInstance(module, modelProvider);
  }
}
