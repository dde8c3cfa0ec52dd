/*
 * Reacts to AppBarLayout scrolling on ActivityDataCard by turning the collapse fraction into title
 * opacity, status-bar tint alpha, avatar visibility and a back-button update.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.jaeger.library.StatusBarUtil;

class DataCardOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ActivityDataCard card;

    DataCardOffsetListener(ActivityDataCard card) {
        this.card = card;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is zero or negative, so its absolute value over the total range gives 0 when
        // fully expanded and 1 when fully collapsed; e.g. offset -150 of 300 gives 0.5, title
        // alpha 0.5 and tint alpha 127.
        float scale = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
        card.mTitleUserContainer.setAlpha(scale);
        StatusBarUtil.setTranslucentForImageView(card, (int) (0xFF * scale), null);
        if (scale == 0) {
            card.updateBackButton(1 - 0, 1);
        } else if (scale == 1) {
            // Visibility is only set when it differs, so repeated scroll frames do not issue
            // redundant view updates.
            if (card.mAvater.getVisibility() != View.GONE) {
                card.mAvater.setVisibility(View.GONE);
            }
            card.updateBackButton(1f, 2);
        } else {
            if (card.mAvater.getVisibility() != View.VISIBLE) {
                card.mAvater.setVisibility(View.VISIBLE);
            }
            card.updateBackButton(scale, 0);
        }
    }
}
