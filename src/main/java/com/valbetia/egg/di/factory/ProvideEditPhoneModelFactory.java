/*
 * Exposes ActivityEditPhoneModel as the UserAccountModel interface: get() takes a model from
 * modelProvider and passes it through ActivityEditPhoneModule.provideModel, which returns the same
 * object. The null check throws NullPointerException with the @Provides message if the result is
 * null. Nothing is stored, so every get() asks modelProvider again; a scoped modelProvider
 * therefore yields one model.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.mvp.model.ActivityEditPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEditPhoneModelFactory implements Factory<UserAccountModel> {
  private final ActivityEditPhoneModule module;

  private final Provider<ActivityEditPhoneModel> modelProvider;

  public ProvideEditPhoneModelFactory(
      ActivityEditPhoneModule module, Provider<ActivityEditPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideEditPhoneModelFactory create(
      ActivityEditPhoneModule module, Provider<ActivityEditPhoneModel> modelProvider) {
    return new ProvideEditPhoneModelFactory(module, modelProvider);
  }

  public static UserAccountModel provideInstance(
      ActivityEditPhoneModule module, Provider<ActivityEditPhoneModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  /**
   * Usable directly with an existing model, skipping the provider.
   */
  public static UserAccountModel proxyProvideModel(
      ActivityEditPhoneModule instance, ActivityEditPhoneModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserAccountModel get() {
    return provideInstance(module, modelProvider);
  }
}
