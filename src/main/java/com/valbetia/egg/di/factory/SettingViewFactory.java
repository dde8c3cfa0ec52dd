/*
 * Exposes the BaseActivityView held by a SettingModule as an injectable value. get() forwards
 * through proxyProvideSettingView to provideSettingView, which reads the module's getView.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.BaseActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<BaseActivityView> {
  private final SettingModule module;

  public SettingViewFactory(SettingModule module) {
    this.module = module;
  }

  public static SettingViewFactory create(SettingModule module) {
    return new SettingViewFactory(module);
  }

  public static BaseActivityView proxyProvideSettingView(SettingModule instance) {
    return provideSettingView(instance);
  }

  @Override
  public BaseActivityView get() {
    return proxyProvideSettingView(module);
  }

  public static BaseActivityView provideSettingView(SettingModule instance) {
    // A module created with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
