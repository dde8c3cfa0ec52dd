/*
 * Returns the ActivityView held by AboutModule on each get(), unchanged.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.ActivityView;

public final class ProvideAboutViewFactory implements dagger.internal.Factory<ActivityView> {
  private final AboutModule module;

  public ProvideAboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public ActivityView get() {
    return provideInstance(module);
  }

  public static ProvideAboutViewFactory create(AboutModule module) {
    return new ProvideAboutViewFactory(module);
  }

  public static ActivityView provideInstance(AboutModule module) {
    return proxyProvideAboutView(module);
  }

  public static ActivityView proxyProvideAboutView(AboutModule instance) {
    // checkNotNull throws NullPointerException with this message when the module holds a null
    // view, so a null passed to the AboutModule constructor surfaces here, not at construction.
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
