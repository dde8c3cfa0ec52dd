/*
 * Returns the HostActivityView stored in ActivityWelcomeModule on every get(); view() gives back
 * the constructor argument, so all calls yield one object, and a module created with null makes
 * get() throw NullPointerException.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.HostActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWelcomeViewFactory implements Factory<HostActivityView> {
  private final ActivityWelcomeModule module;

  public ProvideWelcomeViewFactory(ActivityWelcomeModule module) {
    this.module = module;
  }

  public static ProvideWelcomeViewFactory create(ActivityWelcomeModule module) {
    return new ProvideWelcomeViewFactory(module);
  }

  public static HostActivityView provideInstance(ActivityWelcomeModule module) {
    return proxyProvideView(module);
  }

  /**
   * Static form for a module already in hand; same null rule.
   */
  public static HostActivityView proxyProvideView(ActivityWelcomeModule instance) {
    return Preconditions.checkNotNull(
        instance.view(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HostActivityView get() {
    return provideInstance(module);
  }
}
