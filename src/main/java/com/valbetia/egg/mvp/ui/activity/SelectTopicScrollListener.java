/*
 * Pauses Glide image requests for the topic list while it is dragged or settling and resumes them
 * once scrolling is idle, so loads queued during a fling begin only when the list stops.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class SelectTopicScrollListener extends RecyclerView.OnScrollListener {
    final ActivitySelectTopicActivity activity;

    SelectTopicScrollListener(ActivitySelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A pause lasts until an idle state arrives; no other state value is handled here.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                Glide.with(activity.getActivity()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(activity.getActivity()).resumeRequests();
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
