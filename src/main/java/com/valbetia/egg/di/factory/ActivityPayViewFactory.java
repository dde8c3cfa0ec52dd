/*
 * Supplies the MessageView held by an ActivityPayModule. get() goes through
 * proxyProvideActivityPayComponent and provideActivityPayComponent to module.getComponent(). If
 * the module was constructed with a null view, it throws a NullPointerException with the message.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityPayViewFactory implements Factory<MessageView> {
  /**
   * This is the factory's only state; every get() reads the view from it again.
   */
  private final ActivityPayModule module;

  public ActivityPayViewFactory(ActivityPayModule module) {
    this.module = module;
  }

  @Override
  public MessageView get() {
    return proxyProvideActivityPayComponent(module);
  }

  public static ActivityPayViewFactory create(ActivityPayModule module) {
    return new ActivityPayViewFactory(module);
  }

  public static MessageView proxyProvideActivityPayComponent(ActivityPayModule instance) {
    return provideActivityPayComponent(instance);
  }

  public static MessageView provideActivityPayComponent(ActivityPayModule module) {
    return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
