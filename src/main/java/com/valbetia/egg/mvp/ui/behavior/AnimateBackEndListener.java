package com.valbetia.egg.mvp.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the header's spring-back: once the animation is over, the behavior takes new stretches and
 * spring-backs again.
 */
class AnimateBackEndListener extends AnimatorListenerAdapter {
    final AppBarLayoutDataCardBehavior behavior;

    AnimateBackEndListener(AppBarLayoutDataCardBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.animating = false;
    }
}
