/*
 * Static setter that places a LoadingDialog into an ActivityNewFriendList.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class NewFriendListMembersInjector {

    public static void injectLoadingDialog(ActivityNewFriendList instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
