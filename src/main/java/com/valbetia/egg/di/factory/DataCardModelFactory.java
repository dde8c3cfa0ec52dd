/*
 * Supplies a UserRelationModel from an ActivityDataCardModel, by way of
 * DataCardModule.provideModel. Each get() pulls the concrete model from the held provider, passes
 * it through proxyProvideModel to provideModel, and throws if the result is null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.ActivityDataCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCardModelFactory implements Factory<UserRelationModel> {
  private final DataCardModule module;

  /**
   * This provider is asked once per get() call, so identity across calls depends on its scoping,
   * not on this factory.
   */
  private final Provider<ActivityDataCardModel> providerProvider;

  public DataCardModelFactory(
      DataCardModule module, Provider<ActivityDataCardModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserRelationModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static DataCardModelFactory create(
      DataCardModule module, Provider<ActivityDataCardModel> providerProvider) {
    return new DataCardModelFactory(module, providerProvider);
  }

  public static UserRelationModel proxyProvideModel(
      DataCardModule instance, Provider<ActivityDataCardModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * The module returns its argument unchanged, so a null here means the provider supplied null;
   * checkNotNull then throws NullPointerException with the message below.
   */
  public static UserRelationModel provideModel(
      DataCardModule instance, ActivityDataCardModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
