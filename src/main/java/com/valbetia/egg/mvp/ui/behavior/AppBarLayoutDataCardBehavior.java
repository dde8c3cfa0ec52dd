/*
 * Stretches an AppBarLayout header when the user keeps pulling down after it is fully expanded.
 * onLayoutChild looks up the toolbar, the content view and the image view by id and records their
 * heights once. onNestedPreScroll sends pulls beyond the recorded app bar height to stretchHeader,
 * which scales the image and moves the bar's bottom edge and the content view with it. When the
 * nested scroll stops, animateBack returns everything to the recorded sizes, either through a 200
 * ms ValueAnimator driven by ScaleAnimatorUpdateListener or at once when a fast fling has cleared
 * nestedScrolling. An optional ScaleProgressListener receives the stretch as progress from 0 to 1.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.DisInterceptNestedScrollView;

public class AppBarLayoutDataCardBehavior extends AppBarLayout.Behavior {

    View scaleView;
    ViewGroup contentView;
    /**
     * targetBottom is the stretched bottom edge of the app bar, and ScaleAnimatorUpdateListener
     * animates back from it; appBarHeight and contentHeight are the unstretched sizes recorded by
     * captureSizes.
     */
    int targetBottom, appBarHeight, contentHeight;
    private int scaleViewHeight;
    /**
     * dragDistance is the total downward pull in pixels, capped at 1500; scale is the image scale
     * derived from it.
     */
    private float dragDistance, scale;
    /**
     * Set at the start of every nested scroll and cleared by a fling faster than 100; it decides
     * whether animateBack animates or snaps back.
     */
    private boolean nestedScrolling;
    /**
     * Scale increase that counts as full progress, so a scale of 1.3 or more is reported as
     * progress 1.
     */
    private final float scaleRange = 0.3f;

    Toolbar toolbar;
    /**
     * While true, onNestedPreScroll leaves all scrolling to super and animateBack does not start
     * again.
     */
    boolean animating = false;
    private AppBarOffsetListener offsetListener;

    public AppBarLayoutDataCardBehavior() {
        super();
    }

    public AppBarLayoutDataCardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean ret = super.onLayoutChild(parent, abl, layoutDirection);
        // The toolbar is looked up once and kept, because AppBarOffsetListener reads it on every
        // offset change.
        if (toolbar == null) {
            toolbar = (Toolbar) parent.findViewById(R.id.toolbar);
        }

        if (contentView == null) {
            contentView = (ViewGroup) parent.findViewById(R.id.mContentView);
        }

        if (scaleView == null) {
            scaleView = parent.findViewById(R.id.meizhiIv);

            // Sizes are read only when the image is first found, after super.onLayoutChild has
            // laid out the bar. captureSizes also reads contentView, so the layout must contain
            // mContentView whenever meizhiIv is present.
            if (scaleView != null) {
                captureSizes(abl);
            }
        }
        // The listener is registered once per behavior instance, so repeated layouts do not add
        // duplicates.
        if (offsetListener == null) {
            offsetListener = new AppBarOffsetListener(this);
            abl.addOnOffsetChangedListener(offsetListener);
        }
        return ret;
    }

    private void captureSizes(AppBarLayout appBarLayout) {
        // Turning off clipping lets the scaled image draw past the app bar's bounds.
        appBarLayout.setClipChildren(false);
        appBarHeight = appBarLayout.getHeight();
        scaleViewHeight = scaleView.getHeight();
        contentHeight = contentView.getHeight();
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Stretch when pulling down with the bar at or beyond its full height, or pushing up while
        // it is still stretched. Normal collapse and expand go to super.
        if (!animating && scaleView != null && ((dy < 0 && child.getBottom() >= appBarHeight) || (dy > 0 && child.getBottom() > appBarHeight))) {

            stretchHeader(child, target, dy);
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }


    private void stretchHeader(AppBarLayout child, View target, int dy) {
        // Example: a single pull of dy = -300 gives dragDistance 300 and scale 1.2. With a 400 px
        // image, the bottom becomes appBarHeight + 200 × 0.2, which is 40 px lower. Progress is
        // 0.2 / 0.3, about 0.67.
        dragDistance += -dy;
        dragDistance = Math.min(dragDistance, 1500);

        // Math.max keeps the scale at 1 or more when pushing up drives dragDistance below zero.
        scale = Math.max(1, 1 + (dragDistance / 1500));
        scaleView.setScaleX(scale);
        scaleView.setScaleY(scale);

        targetBottom = appBarHeight + ((int) (scaleViewHeight / 2 * (scale - 1)));
        child.setBottom(targetBottom);
        // Keeps the scrolling child pinned at its top while the header absorbs the pull.
        target.setScrollY(0);

        // The content view keeps its own height and stays attached to the new bottom edge.
        contentView.setTop(targetBottom - contentHeight);
        contentView.setBottom(targetBottom);
        if (scrollListener != null) {
            float progress = Math.min((scale - 1) / scaleRange, 1);

            scrollListener.onScaleProgress(progress, false);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        nestedScrolling = true;
        // DisInterceptNestedScrollView targets are always accepted, so stretching does not depend
        // on super's own checks.
        if (target instanceof DisInterceptNestedScrollView) {
            return true;
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // The restore is started before super handles the stop.
        animateBack(child);
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // Only a fling with vertical velocity above 100 switches the next restore from animated to
        // immediate.
        if (velocityY > 100) {
            nestedScrolling = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * 还原AppBarLayout到初始状态
     */
    private void animateBack(final AppBarLayout layout) {
        if(animating){return;}
        // Nothing to restore unless the header was stretched. dragDistance is reset at once so the
        // next pull starts from zero.
        if (dragDistance > 0) {
            animating = true;
            dragDistance = 0;
            if (nestedScrolling) {
                // Animates from the current scale down to 1; ScaleAnimatorUpdateListener moves the
                // bar and content in step each frame.
                ValueAnimator va = ValueAnimator.ofFloat(scale, 1).setDuration(200);
                va.addUpdateListener(new ScaleAnimatorUpdateListener(this, layout));
                va.addListener(new AnimateBackEndListener(this));
                va.start();
            } else {
                // Immediate restore: the scale, bar bottom and content top are set straight back
                // and progress 0 is reported.
                scaleView.setScaleX(1);
                scaleView.setScaleY(1);
                layout.setBottom(appBarHeight);

                contentView.setTop(appBarHeight-contentHeight);
                animating = false;
                if (scrollListener != null) {
                    scrollListener.onScaleProgress(0, true);
                }
            }
        }
    }

    /**
     * Receives the stretch progress from 0 to 1; isAnim is true while the restore animation is
     * running.
     */
    public interface ScaleProgressListener {
        void onScaleProgress(float progress, boolean isAnim);
    }

    public void setScrollListener(ScaleProgressListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    ScaleProgressListener scrollListener;


}
