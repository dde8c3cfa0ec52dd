/*
 * Pauses Glide image requests for ActivityFilterResult while its list is dragged or settling, and
 * resumes them once scrolling goes idle, so images load only while the list is still.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class FilterResultScrollListener extends RecyclerView.OnScrollListener {

    final ActivityFilterResult filterResult;

    FilterResultScrollListener(ActivityFilterResult activity) {
        super();
        this.filterResult = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any other state value matches no case and leaves the requests as they are.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(filterResult).resumeRequests();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                Glide.with(filterResult).pauseRequests();
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only defers to the base class, so the scroll offsets go unused.
        super.onScrolled(recyclerView, dx, dy);
    }
}
