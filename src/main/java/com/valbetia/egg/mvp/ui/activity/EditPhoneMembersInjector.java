/*
 * Static setters that place a LoadingDialog and a Gson instance into an ActivityEditPhone's
 * fields; each one only assigns, with no null check.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class EditPhoneMembersInjector {

    public static void injectLoadingDialog(ActivityEditPhone instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectGson(ActivityEditPhone instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

}
