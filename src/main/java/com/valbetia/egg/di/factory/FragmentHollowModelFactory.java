/*
 * Supplies the PostModel2 binding: get() obtains a FragmentHollowModel from modelProvider and
 * passes it through FragmentHollowModule.asFragmentHollowModel, which returns the same object
 * typed as the interface. Consumers asking for PostModel2 thus receive the concrete model that
 * modelProvider builds.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.FragmentHollowModel;
import com.valbetia.egg.contract.PostModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentHollowModelFactory implements Factory<PostModel2> {
  private final FragmentHollowModule module;

  private final Provider<FragmentHollowModel> modelProvider;

  public FragmentHollowModelFactory(FragmentHollowModule module,
      Provider<FragmentHollowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FragmentHollowModelFactory create(FragmentHollowModule module,
      Provider<FragmentHollowModel> modelProvider) {
    return new FragmentHollowModelFactory(module, modelProvider);
  }

  public static PostModel2 provideModel(FragmentHollowModule instance,
      Provider<FragmentHollowModel> modelProvider) {
    // The provider is consulted on every call; whether that yields a shared or a new model depends
    // on modelProvider, not on this factory.
    return provideModelChecked(instance, modelProvider.get());
  }

  public static PostModel2 provideModelChecked(FragmentHollowModule instance, FragmentHollowModel model) {
    return Preconditions.checkNotNull(instance.asFragmentHollowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PostModel2 get() {
    return provideModel(module, modelProvider);
  }
}
