/*
 * Dialog button listener for a permission rationale on ActivityMineProfileSettings; a click calls
 * proceed on the held PermissionRequest, which for ProfilePermissionRequest sends the storage
 * permission request again with code 1.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionProceedListener implements DialogInterface.OnClickListener {
    final ActivityMineProfileSettings settings;
    final PermissionRequest request;

    PermissionProceedListener(ActivityMineProfileSettings settings, PermissionRequest request) {
        this.settings = settings;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.proceed();
    }
}
