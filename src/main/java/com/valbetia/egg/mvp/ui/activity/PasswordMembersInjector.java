/*
 * Stores a caller-supplied loading dialog into the change-password screen's field as given.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class PasswordMembersInjector {
    public static void injectLoadingDialog(ActivityChangePassword instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
