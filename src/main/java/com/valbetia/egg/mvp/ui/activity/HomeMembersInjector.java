/*
 * Stores a caller-supplied loading dialog straight into the home screen's field without creating
 * or checking it.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class HomeMembersInjector {
    public static void injectLoadingDialog(ActivityHome instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
