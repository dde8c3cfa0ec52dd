/*
 * Runs ActivityMineProfileSettings' album pick or photo capture only after the storage or camera
 * runtime permissions are held. Each check method acts at once when granted, else requests code 1
 * (storage) or 2 (camera); the activity must pass its results to onRequestPermissionsResult, which
 * reruns the matching action only if all were granted.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MineProfilePermissions {
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void checkStoragePermission(ActivityMineProfileSettings settings) {
        if (PermissionUtils.hasSelfPermissions(settings, storagePermissions)) {
            settings.pickImageFromAlbum();
            return;
        }
        // Only storage may show a rationale first; the ProfilePermissionRequest repeats the code 1
        // request if the user proceeds.
        if (PermissionUtils.shouldShowRequestPermissionRationale(settings,
                storagePermissions)) {
            settings.showRationale(new ProfilePermissionRequest(settings));
        } else {
            ActivityCompat.requestPermissions(settings, storagePermissions, 1);
        }
    }

    /**
     * Denied results and unknown request codes fall through with no action.
     */
    static void onRequestPermissionsResult(ActivityMineProfileSettings settings, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    settings.pickImageFromAlbum();
                }
                break;
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    settings.takePhoto();
                }
                break;
            default:
                break;
        }
    }

    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
    };

    /**
     * Camera skips the rationale step and prompts directly.
     */
    static void checkCameraPermission(ActivityMineProfileSettings settings) {
        if (PermissionUtils.hasSelfPermissions(settings, cameraPermissions)) {
            settings.takePhoto();
            return;
        }

        ActivityCompat.requestPermissions(settings, cameraPermissions, 2);
    }


    /**
     * The weak reference keeps a pending rationale from holding a destroyed activity; proceed then
     * returns without requesting anything.
     */
    private final static class ProfilePermissionRequest implements PermissionRequest {
        private final WeakReference<ActivityMineProfileSettings> settingsRef;

        private ProfilePermissionRequest(ActivityMineProfileSettings settings) {
            this.settingsRef = new WeakReference<>(settings);
        }

        @Override
        public void proceed() {
            ActivityMineProfileSettings settings = settingsRef.get();
            if (settings == null) return;
            String[] cameraPermissions1 = storagePermissions;
            ActivityCompat.requestPermissions(settings, cameraPermissions1, 1);
        }

        @Override
        public void cancel() {
        }
    }
}
