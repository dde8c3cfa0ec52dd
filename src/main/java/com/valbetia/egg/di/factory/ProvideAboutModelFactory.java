/*
 * Yields the About screen's CommonModel: each get() pulls an ActivityAboutModel from the injected
 * provider, passes it through AboutModule.bindModel, checks it is non-null and returns it.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.CommonModel;
import com.valbetia.egg.mvp.model.ActivityAboutModel;

public final class ProvideAboutModelFactory implements dagger.internal.Factory<CommonModel> {
  private final AboutModule module;

  private final javax.inject.Provider<ActivityAboutModel> modelProvider;

  public ProvideAboutModelFactory(AboutModule module, javax.inject.Provider<ActivityAboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ProvideAboutModelFactory create(AboutModule module,
      javax.inject.Provider<ActivityAboutModel> modelProvider) {
    return new ProvideAboutModelFactory(module, modelProvider);
  }

  public static CommonModel provideInstance(AboutModule module,
      javax.inject.Provider<ActivityAboutModel> modelProvider) {
    // The provider is asked anew on every call, so whether instances repeat depends on how that
    // provider is scoped.
    return proxyProvideAboutModel(module, modelProvider.get());
  }

  public static CommonModel proxyProvideAboutModel(AboutModule instance,
      ActivityAboutModel model) {
    // The return value of bindModel is not used; the result is the model argument itself.
    instance.bindModel(model);
    dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
