/*
 * Exposes the InputView that ForgotPasswordModule returns from getComponent(). It asks the module
 * afresh on every get() and keeps no copy of its own.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.InputView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewFactory implements Factory<InputView> {
  private final ForgotPasswordModule module;

  public ForgotPasswordViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  public static ForgotPasswordViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordViewFactory(module);
  }

  public static InputView provideView(ForgotPasswordModule instance) {
    return provideViewChecked(instance);
  }

  public static InputView provideViewChecked(ForgotPasswordModule instance) {
    // A null from getComponent() makes checkNotNull throw NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public InputView get() {
    return provideView(module);
  }
}
