/*
 * RongIM connect callback for ActivityNewFriendList. On success it loads the friends; an incorrect
 * token and any error both start login and close the page.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;

import io.rong.imlib.RongIMClient;

class NewFriendListConnectCallback extends RongIMClient.ConnectCallback {

    final ActivityNewFriendList friendList;

    NewFriendListConnectCallback(ActivityNewFriendList friendList) {
        super();
        this.friendList = friendList;
    }

    @Override
    public void onTokenIncorrect() {
        // This follows the same route as onError, so both kinds of failure end at the login
        // screen.
        friendList.startActivity(new Intent(friendList, ActivityLogin.class));
        friendList.closePage();
    }

    @Override
    public void onSuccess(String s) {
        // The string passed to onSuccess is ignored.
        friendList.loadFriends();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        friendList.startActivity(new Intent(friendList, ActivityLogin.class));
        friendList.closePage();
    }

}
