package com.valbetia.egg.mvp.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on the team list: drops the rows shown and loads the team again with the same
 * user, level and boss; showTeamMembers ends the refresh.
 */
class TeamRefreshListener implements OnRefreshListener {
    final ActivityTeam team;

    TeamRefreshListener(ActivityTeam team) {
        this.team = team;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        team.teamMembers.clear();
        team.adapter.notifyDataSetChanged();
        team.mPresenter.loadTeam(team.userId, team.level, team.bossUserId);
    }
}
