/*
 * Pauses Glide image requests for the owner's context while its list is being dragged or is
 * settling, and resumes them once scrolling stops, so images load only while the list is still.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class FragmentHollowScrollListener extends RecyclerView.OnScrollListener {
    final FragmentHollow owner;

    FragmentHollowScrollListener(FragmentHollow fragmentHollow) {
        this.owner = fragmentHollow;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 1 and 2 are RecyclerView's dragging and settling states, and 0 is idle; onScrolled below
        // only defers to the base class.
        if (newState == 1 || newState == 2) {
            Glide.with(this.owner.getContext2()).pauseRequests();
        } else if (newState == 0) {
            Glide.with(this.owner.getContext2()).resumeRequests();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
