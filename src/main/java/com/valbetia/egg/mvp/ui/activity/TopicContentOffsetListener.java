/*
 * Maps AppBarLayout collapse progress on ActivityTopicContent to status-bar tint alpha, title and
 * toolbar opacity, and a toolbar state update.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;

import com.jaeger.library.StatusBarUtil;

class TopicContentOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ActivityTopicContent content;

    TopicContentOffsetListener(ActivityTopicContent content) {
        this.content = content;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // The fraction runs from 0 when expanded to 1 when collapsed; e.g. offset -100 of range
        // 400 gives 0.25, so title and toolbar alpha 0.25, tint 63, and mode 0 for a partial
        // state.
        float scale = (float) Math.abs(offset) / appBarLayout.getTotalScrollRange();
        StatusBarUtil.setTranslucentForImageView(content, (int) (0xFF * scale), null);
        content.mTitle.setAlpha(scale);
        content.mToolbar.setAlpha(scale);
        if (scale == 0)
            content.updateToolbarState(1 - 0, 1);
        else if (scale == 1) {
            content.updateToolbarState(1, 2);
        } else {
            content.updateToolbarState(scale, 0);
        }
    }

}
