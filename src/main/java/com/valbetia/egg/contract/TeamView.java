/*
 * View contract for team members grouped under string keys at a level; it also reports its current
 * level.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import java.util.List;
import java.util.Map;

public interface TeamView extends IView {
    void showTeamMembers(int level,Map<String,List<GetTeamInfoResult.TeamMemberInfo>> members);
    Activity getActivity();

    int getLevel();
}
