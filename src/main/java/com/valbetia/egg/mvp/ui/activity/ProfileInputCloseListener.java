/*
 * Handles EggDialog callbacks for a profile text field on ActivityMineProfileSettings. On input,
 * confirmed text replaces the TextView's content, and the dialog is dismissed whether confirmed or
 * not; the show callback does nothing.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

class ProfileInputCloseListener implements EggDialog.OnCloseListener {
    final ActivityMineProfileSettings settings;
    final TextView view;

    ProfileInputCloseListener(ActivityMineProfileSettings settings, TextView view) {
        this.settings = settings;
        this.view = view;
    }

    @Override
    public void onInPutClick(Dialog dialog1, boolean confirm, String content) {
        if (confirm) view.setText(content);
        dialog1.dismiss();
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
    }
}
