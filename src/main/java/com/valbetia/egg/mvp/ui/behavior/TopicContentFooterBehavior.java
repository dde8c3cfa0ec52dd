/*
 * Slides a footer off the bottom of the screen after the content has scrolled down by more than
 * the footer's height, and back in on any upward scroll. scrollOffset adds up dy in the current
 * direction and resets when the direction changes. The visibility set by the footer animator
 * listeners at animation end decides which move is allowed next.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class TopicContentFooterBehavior extends CoordinatorLayout.Behavior<View> {

    private int scrollOffset;

    public TopicContentFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Translating by the full height moves the footer completely below its laid-out position.
     */
    private void hide(View footer) {
        ViewPropertyAnimator animator = footer.animate()
                .translationY(footer.getHeight())
                .setInterpolator(new FastOutSlowInInterpolator()).setDuration(200);
        animator.setListener(new FooterHideAnimatorListener(this, footer));
        animator.start();
    }

    private void show(View footer) {
        ViewPropertyAnimator animator = footer.animate()
                .translationY(0)
                .setInterpolator(new FastOutSlowInInterpolator()).setDuration(200);
        animator.setListener(new FooterShowAnimatorListener(this, footer));
        animator.start();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {

        // Only vertical nested scrolls are followed; horizontal ones are ignored.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        //当本次滑动与之前的滑动方向不一致, 则cancel当前动画, 重置scrollOffset
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            child.animate().cancel();
            scrollOffset = 0;
        }
        // Example: with a 120 px footer, dy values of 50, 50 and 50 reach 150, which is over 120,
        // so the footer hides. A later dy of -10 resets the offset to 0 and then makes it -10, so
        // the footer shows.
        scrollOffset += dy;
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (scrollOffset < 0 && child.getVisibility() == View.INVISIBLE) {
            show(child);
        }
    }

}
