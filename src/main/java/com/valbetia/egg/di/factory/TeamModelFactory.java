/*
 * Supplies a TeamModel from an ActivityTeamModel via TeamModule.provideModel. Each get() pulls the
 * concrete model from the held provider, passes it through proxyProvideModel to provideModel, and
 * throws NullPointerException on a null result.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.mvp.model.ActivityTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamModelFactory implements Factory<TeamModel> {
  private final TeamModule module;

  /**
   * Queried once per get(); whether instances repeat depends on the provider's scope.
   */
  private final Provider<ActivityTeamModel> providerProvider;

  public TeamModelFactory(TeamModule module, Provider<ActivityTeamModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TeamModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static TeamModelFactory create(TeamModule module, Provider<ActivityTeamModel> providerProvider) {
    return new TeamModelFactory(module, providerProvider);
  }

  public static TeamModel proxyProvideModel(
      TeamModule instance, Provider<ActivityTeamModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * TeamModule returns the model unchanged, so this check only catches a null coming from the
   * provider.
   */
  public static TeamModel provideModel(TeamModule instance, ActivityTeamModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
