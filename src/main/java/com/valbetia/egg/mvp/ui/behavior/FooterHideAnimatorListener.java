/*
 * Animation-end hook for TopicContentFooterBehavior.hide. When the slide-down finishes, the footer
 * becomes INVISIBLE, which is the state onNestedPreScroll requires before showing it again.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FooterHideAnimatorListener extends AnimatorListenerAdapter {
    final View view;
    final TopicContentFooterBehavior behavior;


    FooterHideAnimatorListener(TopicContentFooterBehavior behavior, View view) {
        super();
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
