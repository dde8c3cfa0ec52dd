/*
 * Supplies the IntegralModel binding: get() fetches an ActivityPersonalIncomeModel from
 * modelProvider and passes it to PersonalIncomeModule.asPersonalIncomeModel, which returns the
 * same object typed as IntegralModel. A caller that already holds a model can call
 * provideModelChecked directly and skip the provider.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.ActivityPersonalIncomeModel;
import com.valbetia.egg.contract.IntegralModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalIncomeModelFactory implements Factory<IntegralModel> {
  private final PersonalIncomeModule module;

  private final Provider<ActivityPersonalIncomeModel> modelProvider;

  public PersonalIncomeModelFactory(PersonalIncomeModule module,
      Provider<ActivityPersonalIncomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PersonalIncomeModelFactory create(PersonalIncomeModule module,
      Provider<ActivityPersonalIncomeModel> modelProvider) {
    return new PersonalIncomeModelFactory(module, modelProvider);
  }

  public static IntegralModel provideModel(PersonalIncomeModule instance,
      Provider<ActivityPersonalIncomeModel> modelProvider) {
    // The provider is asked on every call. This factory keeps no model between calls, so sharing
    // depends entirely on modelProvider.
    return provideModelChecked(instance, modelProvider.get());
  }

  public static IntegralModel provideModelChecked(PersonalIncomeModule instance, ActivityPersonalIncomeModel model) {
    return Preconditions.checkNotNull(instance.asPersonalIncomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public IntegralModel get() {
    return provideModel(module, modelProvider);
  }
}
