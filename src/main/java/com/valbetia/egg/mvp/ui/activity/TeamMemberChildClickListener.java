/*
 * Opens a RongIM private chat with the tapped team member, using the user id and nickname at that
 * adapter position in team.teamMembers. Which positions can be chatted with depends on team.level:
 * level 1 allows every row but 0, level 2 every row but 1, level 3 only row 0, and other levels do
 * nothing. Positions index teamMembers directly, so the list must match the adapter's order.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imkit.RongIM;

class TeamMemberChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ActivityTeam team;

    TeamMemberChildClickListener(ActivityTeam team) {
        this.team = team;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (team.level) {
            case 1:
                if (position > 0)
                    RongIM.getInstance().startPrivateChat(team, team.teamMembers.get(position).getmUserId(), team.teamMembers.get(position).getmNickName());
                break;
            case 2:
                if (position == 0 || position > 1)
                    RongIM.getInstance().startPrivateChat(team, team.teamMembers.get(position).getmUserId(), team.teamMembers.get(position).getmNickName());
                break;
            case 3:
                if (position == 0)
                    RongIM.getInstance().startPrivateChat(team, team.teamMembers.get(position).getmUserId(), team.teamMembers.get(position).getmNickName());
                break;
        }
    }
}
