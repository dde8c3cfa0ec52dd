package com.valbetia.egg.mvp.ui.activity;

import android.app.Dialog;

import com.valbetia.egg.mvp.ui.weight.EggDialog;

/**
 * The friend request dialog of the post screen: a confirmed text goes to the post's author as the
 * request's message. The dialog dismisses itself.
 */
class VerifyDialogListener implements EggDialog.OnCloseListener {
    final ActivityPost post;

    VerifyDialogListener(ActivityPost post) {
        this.post = post;
    }

    @Override
    public void onInPutClick(Dialog dialog, boolean confirmed, String content) {
        if (confirmed) {
            post.mPresenter.removeReply(post.userId, post.post.getUserid(), content);
        }
    }

    @Override
    public void onShowClick(Dialog dialog, boolean confirmed) {
    }
}
