/*
 * Routes choices from the profile ButtonPopWindow: type 1 dismisses the popup and starts the
 * camera permission check, type 2 dismisses it and starts the storage check for album picking. Any
 * other type leaves the popup open and does nothing.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.widget.PopupWindow;

import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;

class ProfileMenuClickListener implements ButtonPopWindow.OnButtonListener {
    final ActivityMineProfileSettings settings;

    ProfileMenuClickListener(ActivityMineProfileSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(PopupWindow popwindow, int type) {
        switch (type) {
            case 1:
                popwindow.dismiss();
                MineProfilePermissions.checkCameraPermission(settings);
                break;
            case 2:
                popwindow.dismiss();
                MineProfilePermissions.checkStoragePermission(settings);
                break;
        }
    }
}
