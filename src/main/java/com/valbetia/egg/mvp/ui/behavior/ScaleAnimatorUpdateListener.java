/*
 * Drives the animated restore started by AppBarLayoutDataCardBehavior.animateBack. Each frame
 * applies the animated scale to the behavior's image and moves the app bar bottom and content top
 * linearly from targetBottom back to appBarHeight.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;

class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AppBarLayoutDataCardBehavior behavior;
    final AppBarLayout layout;

    ScaleAnimatorUpdateListener(AppBarLayoutDataCardBehavior behavior, AppBarLayout layout) {
        this.behavior = behavior;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        behavior.scaleView.setScaleX(animatedValue);
        behavior.scaleView.setScaleY(animatedValue);

        // Example: targetBottom 340, appBarHeight 300 and fraction 0.25 give a bottom of 340 - 40
        // × 0.25 = 330.
        layout.setBottom((int) (behavior.targetBottom - (behavior.targetBottom - behavior.appBarHeight) * animation.getAnimatedFraction()));

        behavior.contentView.setTop((int) (behavior.targetBottom - (behavior.targetBottom - behavior.appBarHeight) * animation.getAnimatedFraction()-behavior.contentHeight));
        if (behavior.scrollListener != null) {
            // 0.3 matches scaleRange in the behavior, so progress falls from its stretched value
            // to 0 as the scale returns to 1.
            float progress = Math.min((animatedValue - 1) / 0.3f, 1);
            behavior.scrollListener.onScaleProgress(progress, true);
        }
    }
}
