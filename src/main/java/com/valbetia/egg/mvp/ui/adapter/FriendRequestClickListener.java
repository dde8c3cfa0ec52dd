/*
 * On a tap, forwards the request user's id, nickname and avatar to the adapter's listener.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.view.View;

import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;

class FriendRequestClickListener implements View.OnClickListener {

    final GetFriendsRequestResult.RequestUserInfo user;
    final FriendsRequestAdapter adapter;

    FriendRequestClickListener(FriendsRequestAdapter adapter, GetFriendsRequestResult.RequestUserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener is read at click time, so it must be set before the first tap, not
        // before construction.
        adapter.listener.onRequestAction(
                user.getmUserId(),
                user.getmNickName(),
                user.getmAvatar());
    }
}
