/*
 * Gates the publish screen's photo picker behind the two external-storage permissions. The picker
 * opens at once when both are held; otherwise the system is asked with request code 3.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PublishPermissionHelper {
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 3;
    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void requestStoragePermission(ActivityPublish target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.openPicker();
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Call this from the activity's permission result; other request codes or any denied grant
     * leave the picker closed.
     */
    static void onStoragePermissionResult(ActivityPublish target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_READ_EXTERNAL_STORAGE && PermissionUtils.verifyPermissions(grantResults)) {
            target.openPicker();
        }
    }
}
