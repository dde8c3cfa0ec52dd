/*
 * Static setters that give an ActivityHeartValue its LoadingDialog and its friends list. The list
 * reference itself is stored, so later changes the caller makes to the list are seen by the
 * activity.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;

public final class HeartValueMembersInjector {

    public static void injectLoadingDialog(ActivityHeartValue instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectFriendsList(ActivityHeartValue instance, List<FriendsBean> list) {
        instance.friends = list;
    }

}
