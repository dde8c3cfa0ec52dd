/*
 * Returns the SubmitView stored in ActivityPublishModule on each get(), the reference given to the
 * module's constructor.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.SubmitView;

public final class ProvidePublishViewFactory implements dagger.internal.Factory<SubmitView> {
  private final ActivityPublishModule module;

  public ProvidePublishViewFactory(ActivityPublishModule module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    return provideInstance(module);
  }

  public static ProvidePublishViewFactory create(ActivityPublishModule module) {
    return new ProvidePublishViewFactory(module);
  }

  public static SubmitView provideInstance(ActivityPublishModule module) {
    return proxyProvidePublishView(module);
  }

  public static SubmitView proxyProvidePublishView(ActivityPublishModule instance) {
    // Null-checked here, so a module built with a null view fails on first injection with
    // NullPointerException rather than earlier.
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
