package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.adapter.FriendsRequestAdapter;

/**
 * The add button of a request row: keeps who asked (id, nickname, avatar) for the private chat
 * that opens once accepted, then accepts the request as the signed-in user.
 */
class FriendRequestClickListener implements FriendsRequestAdapter.OnRequestActionListener {
    final ActivityNewFriendList friendList;

    FriendRequestClickListener(ActivityNewFriendList friendList) {
        this.friendList = friendList;
    }

    @Override
    public void onRequestAction(String userid, String nickname, String avatar) {
        friendList.targetId = userid;
        friendList.userName = nickname;
        friendList.portraitUri = avatar;
        friendList.mPresenter.handleFriendRequest(friendList.userId, userid);
    }
}
