package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import com.valbetia.egg.mvp.ui.adapter.ImageGridAdapter.OnItemListener;

class AlbumItemClickListener implements OnItemListener {
    final ActivityAlbum album;

    AlbumItemClickListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // In select mode a tap toggles the checked state; otherwise it opens the viewer.
        if (album.adapter.isSelectMode()) {
            album.adapter.toggleChecked(position);
        } else {
            album.updatePageInfo(1, position);
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        // a long press while browsing (1) switches to selecting (2)
        if (album.editMode == 1) {
            album.adapter.toggleSelectMode();
            album.adapter.toggleChecked(position);
            album.adapter.notifyDataSetChanged();
            album.mEggToolbar.setRightButton("删除");
            album.editMode = 2;
        }
        // Returned in both modes.
        return true;
    }
}
