/*
 * Stores a caller-supplied loading dialog straight into the about screen's field; nothing is
 * created or checked here.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class AboutMembersInjector {
    public static void injectLoadingDialog(ActivityAbout instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
