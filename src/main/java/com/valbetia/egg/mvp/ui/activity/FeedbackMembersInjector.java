/*
 * Static setters that place a LoadingDialog and a Gson instance into an ActivityFeedback's fields;
 * each one only assigns, with no null check.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class FeedbackMembersInjector {

    public static void injectLoadingDialog(ActivityFeedback instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectGson(ActivityFeedback instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

}
