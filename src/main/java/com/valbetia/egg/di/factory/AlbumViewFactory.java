/*
 * Supplies a UserInfoModel by taking an ActivityAlbumModel from a provider, handing it to
 * AlbumModule.bindModel, and returning that same model after a null check. get() goes through
 * proxyProvideAlbumView, which resolves the provider once per call, into provideAlbumView. Whether
 * callers share one model depends on that provider.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.mvp.model.ActivityAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumViewFactory implements Factory<UserInfoModel> {
  private final AlbumModule module;

  private final Provider<ActivityAlbumModel> modelProvider;

  public AlbumViewFactory(AlbumModule module, Provider<ActivityAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AlbumViewFactory create(AlbumModule module, Provider<ActivityAlbumModel> modelProvider) {
    return new AlbumViewFactory(module, modelProvider);
  }

  public static UserInfoModel proxyProvideAlbumView(AlbumModule instance, Provider<ActivityAlbumModel> modelProvider) {
    return provideAlbumView(instance, modelProvider.get());
  }

  @Override
  public UserInfoModel get() {
    return proxyProvideAlbumView(module, modelProvider);
  }

  public static UserInfoModel provideAlbumView(AlbumModule instance,
                                                ActivityAlbumModel model) {
      // bindModel runs before the null check, so a null model reaches the module first. The value
      // returned is the model argument, not anything bindModel returns.
      instance.bindModel(model);
      return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
