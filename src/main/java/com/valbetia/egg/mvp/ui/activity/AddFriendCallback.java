package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

/**
 * The friend request dialog of the card: a confirmed message is sent as a friend request from the
 * signed-in user to the card's user. The dialog dismisses itself.
 */
class AddFriendCallback implements EggDialog.OnCloseListener {
    final ActivityDataCard card;

    AddFriendCallback(ActivityDataCard card) {
        this.card = card;
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirm, String content) {
        if (confirm) {
            card.mPresenter.addFriend(card.myUserId, card.userId, content);
        }
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
    }
}
