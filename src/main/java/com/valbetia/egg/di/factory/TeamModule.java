/*
 * Holds a TeamView and builds the pieces of a team member list. It creates a linear layout
 * manager, an empty TeamMemberInfo list, and an AdapterTeamMemberInfo over a given list, and
 * exposes the model as TeamModel. The layout manager and adapter read the view's activity at call
 * time, and the adapter also reads the view's level.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.contract.TeamView;
import com.valbetia.egg.mvp.model.ActivityTeamModel;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.ui.adapter.AdapterTeamMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamModule {

    private TeamView view;

    public TeamModule(TeamView view) {
        this.view = view;
    }

    TeamView getView() {
        return view;
    }

    /**
     * Creates a new vertical LinearLayoutManager on each call.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Each call returns a separate new empty list.
     */
    List<GetTeamInfoResult.TeamMemberInfo> provideMemberList() {
        return new ArrayList<GetTeamInfoResult.TeamMemberInfo>();
    }

    /**
     * Unlike the other adapters here, this one also takes view.getLevel(), read once when the
     * adapter is built together with the activity and the member list.
     */
    AdapterTeamMemberInfo provideAdapter(List<GetTeamInfoResult.TeamMemberInfo> infoList) {
        return new AdapterTeamMemberInfo(view.getActivity(), infoList, view.getLevel());
    }

    /**
     * Only widens ActivityTeamModel to TeamModel.
     */
    TeamModel provideModel(ActivityTeamModel model) {
        return model;
    }
}
