/*
 * Returns the FilterView captured by an ActivityFilterModule. get() and both static helpers reduce
 * to module.getComponent() followed by a null check. That check throws a NullPointerException
 * carrying the message if the module held a null view.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFilterViewFactory implements Factory<FilterView> {
  /**
   * The only source of the view; the factory keeps no other state.
   */
  private final ActivityFilterModule module;

  public ActivityFilterViewFactory(ActivityFilterModule module) {
    this.module = module;
  }

  @Override
  public FilterView get() {
    return proxyProvideActivityFilterComponent(module);
  }

  public static ActivityFilterViewFactory create(ActivityFilterModule module) {
    return new ActivityFilterViewFactory(module);
  }

  public static FilterView proxyProvideActivityFilterComponent(ActivityFilterModule instance) {
    return provideActivityFilterComponent(instance);
  }

  public static FilterView provideActivityFilterComponent(ActivityFilterModule module) {
    return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
