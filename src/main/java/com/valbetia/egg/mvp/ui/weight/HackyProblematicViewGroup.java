package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The photo viewer's ViewPager. Swiping between pages can be switched off (setmScroll(false)), and
 * the IllegalArgumentException that a ViewPager may throw on a multi-touch gesture over a zoomable
 * page is swallowed instead of ending the screen.
 */
public class HackyProblematicViewGroup extends ViewPager {
    private boolean mScroll = true;

    public HackyProblematicViewGroup(Context context) {
        super(context);
    }

    public HackyProblematicViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true lets the user swipe between pages, false keeps the current page.
     */
    public void setmScroll(boolean scroll) {
        this.mScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
