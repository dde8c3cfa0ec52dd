/*
 * Hands out the PageView stored in an ActivityFeedbackModule. Each get() reads it through
 * getComponent(). If the module was built with a null view, get() throws a NullPointerException
 * with the given message, so the failure shows at injection rather than at later use.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFeedbackViewFactory implements Factory<PageView> {
  private final ActivityFeedbackModule module;

  public ActivityFeedbackViewFactory(ActivityFeedbackModule module) {
    this.module = module;
  }

  @Override
  public PageView get() {
    return proxyProvideActivityFeedbackComponent(module);
  }

  public static ActivityFeedbackViewFactory create(ActivityFeedbackModule module) {
    return new ActivityFeedbackViewFactory(module);
  }

  public static PageView proxyProvideActivityFeedbackComponent(ActivityFeedbackModule instance) {
    return provideActivityFeedbackComponent(instance);
  }

  public static PageView provideActivityFeedbackComponent(ActivityFeedbackModule module) {
    return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
