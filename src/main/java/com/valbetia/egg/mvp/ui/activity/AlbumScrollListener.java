/*
 * Pauses Glide image loading for the album while its grid is dragged or settling and resumes it
 * when scrolling stops, so requests queued during a fling start only once the list is at rest.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class AlbumScrollListener extends RecyclerView.OnScrollListener {
    final ActivityAlbum album;

    AlbumScrollListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Paused requests stay paused until an idle state arrives; no other state is handled.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                Glide.with(album.getActivity()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(album.getActivity()).resumeRequests();
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
