/*
 * Click listener that closes ActivityTeam through its closePage method whenever the bound view is
 * clicked.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class TeamClickListener implements View.OnClickListener {
    final ActivityTeam team;

    TeamClickListener(ActivityTeam team) {
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        team.closePage();
    }
}
