/*
 * Dialog callback for the album screen: declining the shown dialog opens the pay screen and then
 * finishes the album, while confirming changes nothing.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

class AlbumCloseDialogListener implements EggDialog.OnCloseListener {

    final ActivityAlbum album;

    AlbumCloseDialogListener(ActivityAlbum album) {
        this.album = album;
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
        // Only the declined choice acts; the input callback below does nothing.
        if (!confirm) {
            album.startActivity(new Intent(album, ActivityPay.class));
            album.finish();
        }
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirm, String content) {
    }
}
