/*
 * Pauses Glide requests while FragmentTopic's list is dragged or settling and resumes them when it
 * goes idle, using the fragment's getContext5() as the Glide context.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class TopicScrollListener extends RecyclerView.OnScrollListener {
    final FragmentTopic topic;

    TopicScrollListener(FragmentTopic fragmentTopic) {
        this.topic = fragmentTopic;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Both moving states take the pause branch; any other state value hits the default case
        // and leaves requests as they are.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                Glide.with(topic.getContext5()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(topic.getContext5()).resumeRequests();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
