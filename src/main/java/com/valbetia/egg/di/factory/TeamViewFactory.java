/*
 * Exposes TeamModule's TeamView for injection; get() returns it after a null check.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.TeamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamViewFactory implements Factory<TeamView> {
  private final TeamModule module;

  public TeamViewFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public TeamView get() {
    return proxyProvideView(module);
  }

  public static TeamViewFactory create(TeamModule module) {
    return new TeamViewFactory(module);
  }

  public static TeamView proxyProvideView(TeamModule instance) {
    return provideView(instance);
  }

  /**
   * Fails with NullPointerException during injection if the module holds a null view.
   */
  public static TeamView provideView(TeamModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
