/*
 * Builds an AdapterTeamMemberInfo for injection. get() fetches a list of
 * GetTeamInfoResult.TeamMemberInfo from the held provider and passes it through
 * proxyProvideAdapter to TeamModule.provideAdapter. That method combines the list with the view's
 * activity and level. A null adapter raises NullPointerException.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.ui.adapter.AdapterTeamMemberInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TeamAdapterFactory implements Factory<AdapterTeamMemberInfo> {
  private final TeamModule module;

  /**
   * Asked once per get(). Paired with TeamMemberListFactory, each adapter would get its own new
   * empty list unless that provider is scoped.
   */
  private final Provider<List<GetTeamInfoResult.TeamMemberInfo>> teamMemberInfoListProvider;

  public TeamAdapterFactory(
      TeamModule module,
      Provider<List<GetTeamInfoResult.TeamMemberInfo>> teamMemberInfoListProvider) {
    this.module = module;
    this.teamMemberInfoListProvider = teamMemberInfoListProvider;
  }

  @Override
  public AdapterTeamMemberInfo get() {
    return proxyProvideAdapter(module, teamMemberInfoListProvider);
  }

  public static TeamAdapterFactory create(
      TeamModule module,
      Provider<List<GetTeamInfoResult.TeamMemberInfo>> teamMemberInfoListProvider) {
    return new TeamAdapterFactory(module, teamMemberInfoListProvider);
  }

  public static AdapterTeamMemberInfo proxyProvideAdapter(
      TeamModule instance,
      Provider<List<GetTeamInfoResult.TeamMemberInfo>> infoListProvider) {
    return provideAdapter(instance, infoListProvider.get());
  }

  /**
   * Accepts a resolved list so callers can supply one directly; the module reads the view's
   * activity and level at this moment, and checkNotNull rejects a null adapter.
   */
  public static AdapterTeamMemberInfo provideAdapter(
      TeamModule instance,
      List<GetTeamInfoResult.TeamMemberInfo> infoList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(infoList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
