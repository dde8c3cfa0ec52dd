/*
 * Supplies the team member list from TeamModule for injection. get() routes through
 * proxyProvideMemberList to provideMemberList, which throws on null. This is the kind of list
 * TeamAdapterFactory asks its provider for.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TeamMemberListFactory implements Factory<List<GetTeamInfoResult.TeamMemberInfo>> {
  private final TeamModule module;

  public TeamMemberListFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public List<GetTeamInfoResult.TeamMemberInfo> get() {
    return proxyProvideMemberList(module);
  }

  public static TeamMemberListFactory create(TeamModule module) {
    return new TeamMemberListFactory(module);
  }

  public static List<GetTeamInfoResult.TeamMemberInfo> proxyProvideMemberList(TeamModule instance) {
    return provideMemberList(instance);
  }

  /**
   * The module returns a new empty ArrayList per call, so each injection point starts with its own
   * list unless the injector scopes it.
   */
  public static List<GetTeamInfoResult.TeamMemberInfo> provideMemberList(TeamModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
