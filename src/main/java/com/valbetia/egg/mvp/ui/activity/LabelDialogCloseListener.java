/*
 * Input-dialog callback for the label screen. A confirmed entry is added to the user label
 * selection with value 1. The dialog is dismissed and the labels are saved whether or not the user
 * confirmed.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

class LabelDialogCloseListener implements EggDialog.OnCloseListener {

    final ActivityLabel label;

    LabelDialogCloseListener(ActivityLabel label) {
        this.label = label;
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirm, String content) {
        if (confirm) {
            label.userLabelSelection.put(content, 1);
        }
        dialog.dismiss();
        label.saveLabels();
    }
}
