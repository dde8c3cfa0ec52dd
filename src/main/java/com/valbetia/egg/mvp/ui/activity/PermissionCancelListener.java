/*
 * Dialog button listener for a permission rationale on ActivityMineProfileSettings; a click calls
 * cancel on the held PermissionRequest, which for ProfilePermissionRequest does nothing, so the
 * pending permission request is dropped.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final ActivityMineProfileSettings settings;
    final PermissionRequest request;

    PermissionCancelListener(ActivityMineProfileSettings settings, PermissionRequest request) {
        this.settings = settings;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
