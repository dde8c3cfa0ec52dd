/*
 * Returns the UserSimpleView that LoginModule.getView gives, on every get(), failing with
 * NullPointerException when that is null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserSimpleView;

public final class ProvideLoginViewFactory implements dagger.internal.Factory<UserSimpleView> {
  private final LoginModule module;

  public ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public UserSimpleView get() {
    return provideInstance(module);
  }

  /**
   * The module passed in is kept for the factory's lifetime; each get() asks it again rather than
   * storing the view.
   */
  public static ProvideLoginViewFactory create(LoginModule module) {
    return new ProvideLoginViewFactory(module);
  }

  public static UserSimpleView provideInstance(LoginModule module) {
    return proxyProvideLoginView(module);
  }

  public static UserSimpleView proxyProvideLoginView(LoginModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
