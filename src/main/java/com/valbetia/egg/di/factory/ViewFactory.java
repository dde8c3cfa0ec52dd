/*
 * Exposes the ProgressView held by ChangePasswordModule for injection. get() goes through
 * proxyProvideView to provideView, which rejects null.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ProgressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ProgressView> {
  private final ChangePasswordModule module;

  public ViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ProgressView get() {
    return proxyProvideView(module);
  }

  public static ViewFactory create(ChangePasswordModule module) {
    return new ViewFactory(module);
  }

  public static ProgressView proxyProvideView(ChangePasswordModule instance) {
    return provideView(instance);
  }

  /**
   * Reads the module's view on each call and throws NullPointerException at injection time if it
   * is null.
   */
  public static ProgressView provideView(ChangePasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
