/*
 * Stores a caller-supplied loading dialog into the publish screen's field as given.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class PublishMembersInjector {
    public static void injectLoadingDialog(ActivityPublish instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
