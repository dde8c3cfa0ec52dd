/*
 * Provides a ProfileEditView by reading view() from an ActivityEditPhoneModule. get() routes
 * through proxyProvideBaseView to provideBaseView, which turns a null result into a
 * NullPointerException carrying the message instead of returning it.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ProfileEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewFactory implements Factory<ProfileEditView> {
  /**
   * There is no other state, so each get() asks the module again.
   */
  private final ActivityEditPhoneModule module;

  public BaseViewFactory(ActivityEditPhoneModule module) {
    this.module = module;
  }

  @Override
  public ProfileEditView get() {
    return proxyProvideBaseView(module);
  }

  public static BaseViewFactory create(ActivityEditPhoneModule module) {
    return new BaseViewFactory(module);
  }

  public static ProfileEditView proxyProvideBaseView(ActivityEditPhoneModule instance) {
    return provideBaseView(instance);
  }

  public static ProfileEditView provideBaseView(ActivityEditPhoneModule module) {
    return Preconditions.checkNotNull(module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
