/*
 * Pauses Glide image requests while ActivityTopicContent's list is being dragged or is settling,
 * and resumes them once scrolling stops; onScrolled adds nothing beyond the base class.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class TopicContentScrollListener extends RecyclerView.OnScrollListener {

    final ActivityTopicContent topicContent;

    TopicContentScrollListener(ActivityTopicContent content) {
        this.topicContent = content;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //正在滚动 //用户正在用手指滚动 //已经停止滚动
        switch (newState){
            // The raw values 0, 1 and 2 are RecyclerView's idle, dragging and settling states; any
            // other value changes nothing, and Glide is reached through the activity returned by
            // getActivity().
            case 0:
                Glide.with(topicContent.getActivity()).resumeRequests();
                break;
            case 1:
            case 2:
                Glide.with(topicContent.getActivity()).pauseRequests();
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }

}
