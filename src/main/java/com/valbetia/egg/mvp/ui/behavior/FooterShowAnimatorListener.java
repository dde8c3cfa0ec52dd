/*
 * Animation-end hook for TopicContentFooterBehavior.show. When the slide-up finishes, the footer
 * becomes VISIBLE, which is the state onNestedPreScroll requires before hiding it again.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FooterShowAnimatorListener extends AnimatorListenerAdapter {
    final View view;
    final TopicContentFooterBehavior behavior;


    FooterShowAnimatorListener(TopicContentFooterBehavior behavior, View view) {
        super();
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
