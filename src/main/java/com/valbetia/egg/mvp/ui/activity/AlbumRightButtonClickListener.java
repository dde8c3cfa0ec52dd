/*
 * Right toolbar button for the album: in selecting mode (2) it leaves selection without deleting
 * anything and restores the add label; in any other mode it closes the album through
 * closeActivity.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class AlbumRightButtonClickListener implements View.OnClickListener {
    final ActivityAlbum album;

    AlbumRightButtonClickListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onClick(View view) {
        // 2: selecting images, 1: browsing
        if (album.editMode == 2) {
            album.editMode = 1;
            album.adapter.toggleSelectMode();
            album.adapter.notifyDataSetChanged();
            album.mEggToolbar.setRightButton("添加");
        } else {
            album.closeActivity();
        }
    }
}
