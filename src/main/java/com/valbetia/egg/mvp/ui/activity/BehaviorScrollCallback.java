package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.behavior.AppBarLayoutDataCardBehavior;

/**
 * Pull-to-refresh on the card's header: while the header is pulled the ring fills with the pull;
 * when a full pull is let go the ring spins and the card is loaded again (showDataCard stops it).
 * Nothing changes while a reload is still spinning.
 */
class BehaviorScrollCallback implements AppBarLayoutDataCardBehavior.ScaleProgressListener {
    final ActivityDataCard card;

    BehaviorScrollCallback(ActivityDataCard card) {
        this.card = card;
    }

    @Override
    public void onScaleProgress(float progress, boolean isAnim) {
        if (card.mProgressBar.isSpinning) {
            return;
        }
        if (isAnim && progress >= 1) {
            card.startProgress();
            card.mPresenter.loadFriends(card.userId);
        } else {
            card.mProgressBar.setProgress((int) (progress * 360));
        }
    }
}
