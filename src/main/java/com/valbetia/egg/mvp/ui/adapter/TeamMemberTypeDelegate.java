/*
 * Turns each team member's getmLocal value into the view type that AdapterTeamMemberInfo registers
 * and switches on.
 */
package com.valbetia.egg.mvp.ui.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

class TeamMemberTypeDelegate extends MultiTypeDelegate<GetTeamInfoResult.TeamMemberInfo> {
    final AdapterTeamMemberInfo adapter;

    TeamMemberTypeDelegate(AdapterTeamMemberInfo adapter) {
        this.adapter = adapter;
    }

    @Override
    protected int getItemType(GetTeamInfoResult.TeamMemberInfo entity) {
        switch (entity.getmLocal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        // Values 0 to 2 map to themselves; any other value falls back to 0, the tag layout.
        return 0;
    }
}
