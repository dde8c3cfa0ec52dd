/*
 * Opens ActivityDataCard for a tapped team member, passing that member's user id under the
 * "userid" extra and starting it through the team's launchActivity. Rows are filtered by
 * team.level as in the child-click chat listener: level 1 skips position 0, level 2 skips position
 * 1, level 3 accepts only position 0, and other levels ignore the tap.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeamMemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ActivityTeam team;

    TeamMemberItemClickListener(ActivityTeam team) {
        this.team = team;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: at level 2, tapping position 1 does nothing while positions 0 and 2 open
        // profiles.
        switch (team.level) {
            case 1:
                if (position > 0) {
                    Intent intent = new Intent(team, ActivityDataCard.class);
                    intent.putExtra("userid", team.teamMembers.get(position).getmUserId());
                    team.launchActivity(intent);
                }
                break;
            case 2:
                if (position == 0 || position > 1) {
                    Intent intent = new Intent(team, ActivityDataCard.class);
                    intent.putExtra("userid", team.teamMembers.get(position).getmUserId());
                    team.launchActivity(intent);
                }
                break;
            case 3:
                if (position == 0) {
                    Intent intent = new Intent(team, ActivityDataCard.class);
                    intent.putExtra("userid", team.teamMembers.get(position).getmUserId());
                    team.launchActivity(intent);
                }
                break;
        }
    }
}
