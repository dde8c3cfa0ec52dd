package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityTeam;

/**
 * This is the contract for filling an ActivityTeam instance's injected members.
 */
public interface ActivityTeamComponent {
    void inject(ActivityTeam team);
}
