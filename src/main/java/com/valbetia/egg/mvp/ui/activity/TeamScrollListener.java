/*
 * Pauses Glide image requests for ActivityTeam's list while it is dragged or flung and resumes
 * them once scrolling stops, cutting image loading work mid-scroll. onScrolled only defers to the
 * superclass.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class TeamScrollListener extends RecyclerView.OnScrollListener {
    final ActivityTeam team;

    TeamScrollListener(ActivityTeam team) {
        this.team = team;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling both count as moving, and only idle resumes, so requests stay
        // paused through a whole fling.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(team.getActivity()).pauseRequests();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(team.getActivity()).resumeRequests();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
