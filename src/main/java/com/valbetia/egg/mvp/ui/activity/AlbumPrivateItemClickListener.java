package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.valbetia.egg.mvp.ui.adapter.ImageGridAdapter;

/**
 * Taps on another user's album. A public photo opens in the viewer at once; a private one is paid
 * for with points first (the presenter checks the points, pays and then opens the viewer).
 * Another user's album has no select mode, so long presses are not taken.
 */
class AlbumPrivateItemClickListener implements ImageGridAdapter.OnItemListener {
    final ActivityAlbum album;

    AlbumPrivateItemClickListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (album.confidentialTag == 1) {
            album.updatePageInfo(1, position);
        } else {
            album.mPresenter.loadAlbumDetail(position);
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        return false;
    }
}
