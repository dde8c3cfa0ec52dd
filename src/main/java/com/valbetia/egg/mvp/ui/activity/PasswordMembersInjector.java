package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

/**
 * Assigns the injected loading dialog directly to the activity.
 */
public final class PasswordMembersInjector implements c.b_2<ActivityChangePassword> {
    public static void injectLoadingDialog(ActivityChangePassword instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
