/*
 * Static setter that places a LoadingDialog into an ActivityPersonalIncome.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class IncomeMembersInjector {

    public static void injectLoadingDialog(ActivityPersonalIncome instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
