/*
 * Handles the album's right-hand toolbar button according to the album's edit mode. In mode 1 it
 * goes through the storage permission helper to add images. In mode 2 it removes every checked
 * image from the URL list, saves the removed file names, refreshes the grid and returns to mode 1.
 * Other modes do nothing.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class AlbumDeleteClickListener implements View.OnClickListener {
    final ActivityAlbum album;

    AlbumDeleteClickListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onClick(View view) {
        switch (album.editMode) {
            // browsing: the button adds images
            case 1:
                AlbumPermissionHelper.requestStoragePermission(album);
                break;
            // selecting: the button deletes the checked images
            case 2:
                // Checked flags are keyed by position, so key i matches imageUrls index i; the
                // scan must finish before removeAll shifts positions.
                album.selectedState = album.adapter.getCheckedStates();
                List<String> selectedImage = new ArrayList<>();
                List<String> selectedPhoto = new ArrayList<>();
                // Example: with [a, b, c] and positions 0 and 2 checked, selectedImage becomes [a,
                // c] and selectedPhoto holds the file names of a and c.
                for (int i = 0, j = 0; i < album.selectedState.size(); i++) {
                    if (album.selectedState.get(i)) {
                        selectedImage.add(j++, album.imageUrls.get(i));
                        selectedPhoto.add(album.fileNameOf(album.imageUrls.get(i)));
                    }
                }
                album.imageUrls.removeAll(selectedImage);
                album.saveAlbum(selectedPhoto);
                album.adapter.notifyDataSetChanged();
                album.mEggToolbar.setRightButton("添加");
                album.adapter.toggleSelectMode();
                album.editMode = 1;
                break;
            default:
                break;
        }
    }
}
