/*
 * Presents ActivityNewFriendListModel as a FriendRequestModel. get() draws a model from
 * modelProvider, passes it to ActivityNewFriendListModule.provideModel, which returns it
 * unchanged, and throws NullPointerException if the result is null. The factory stores only the
 * module and the provider, so whether repeated get() calls share one model is decided by
 * modelProvider.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.mvp.model.ActivityNewFriendListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNewFriendListModelFactory implements Factory<FriendRequestModel> {
  private final ActivityNewFriendListModule module;

  private final Provider<ActivityNewFriendListModel> modelProvider;

  public ProvideNewFriendListModelFactory(
      ActivityNewFriendListModule module,
      Provider<ActivityNewFriendListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideNewFriendListModelFactory create(
      ActivityNewFriendListModule module,
      Provider<ActivityNewFriendListModel> modelProvider) {
    return new ProvideNewFriendListModelFactory(module, modelProvider);
  }

  /**
   * The provider is read first; if it throws, the module is never called.
   */
  public static FriendRequestModel provideInstance(
      ActivityNewFriendListModule module,
      Provider<ActivityNewFriendListModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static FriendRequestModel proxyProvideModel(
      ActivityNewFriendListModule instance, ActivityNewFriendListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FriendRequestModel get() {
    return provideInstance(module, modelProvider);
  }
}
