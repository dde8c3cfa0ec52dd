/*
 * On confirm, hides the loading state of ActivityNewFriendList and opens the home screen only when
 * activityFrom is "Conversation". It then closes the page in every case.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class NewFriendListConfirmListener implements View.OnClickListener {

    final ActivityNewFriendList friendList;

    NewFriendListConfirmListener(ActivityNewFriendList friendList) {
        this.friendList = friendList;
    }

    @Override
    public void onClick(View v) {
        friendList.hideLoading();
        if (friendList.activityFrom.equals("Conversation")) {
            friendList.launchActivity(new Intent(friendList, ActivityHome.class));
        }
        friendList.closePage();
    }
}
