/*
 * Static setters that fill an ActivityTeam's member list, adapter and layout manager fields. The
 * list passed to injectMemberList becomes the teamMembers field, which the team click listeners
 * index by adapter position, so the same list reference is stored and later changes to it are seen
 * there.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.ui.adapter.AdapterTeamMemberInfo;

import java.util.List;

public final class ActivityTeamMembersInjector {
  public static void injectMemberList(
      ActivityTeam instance, List<GetTeamInfoResult.TeamMemberInfo> memberList) {
    instance.teamMembers = memberList;
  }

  public static void injectAdapter(ActivityTeam instance, AdapterTeamMemberInfo adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      ActivityTeam instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
