package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

/**
 * The delete-friend question of the card: on confirm the card's user is removed from the signed-in
 * user's friends. The dialog dismisses itself.
 */
class DeleteFriendCallback implements EggDialog.OnCloseListener {
    final ActivityDataCard card;

    DeleteFriendCallback(ActivityDataCard card) {
        this.card = card;
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            card.mPresenter.removeFriend(card.myUserId, card.userId);
        }
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirm, String content) {
    }
}
