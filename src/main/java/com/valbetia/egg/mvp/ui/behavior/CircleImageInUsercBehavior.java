/*
 * Shrinks a CircleImageView whenever the DisInterceptNestedScrollView it depends on changes. On
 * each change it first records any starting values it has not yet captured. It then scales the
 * image by where its current Y lies between the toolbar's height (scale 0) and its initial Y
 * (scale 1).
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.valbetia.egg.mvp.ui.weight.DisInterceptNestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleImageInUsercBehavior extends CoordinatorLayout.Behavior<CircleImageView> {

    private float initialY;
    private float dependencyInitialY;
    private final String toolbarTag = "toolbar";
    private int toolbarHeight;
    private int viewHeight;
    private float initialX;

    public CircleImageInUsercBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CircleImageView child, View dependency) {
        return dependency instanceof DisInterceptNestedScrollView;
    }

    private void captureInitialValues(CoordinatorLayout parent, CircleImageView child, View dependency) {
        // Zero means "not yet captured", so a value that is really 0 is read again on every
        // change.
        if (initialY == 0) {
            initialY = child.getY();
        }

        if (dependencyInitialY == 0) {
            dependencyInitialY = dependency.getY();
        }

        if (initialX == 0) {
            initialX = child.getX();
        }

        if (viewHeight == 0) {
            viewHeight = child.getHeight();
        }

        if (toolbarHeight == 0) {
            // The toolbar is found by tag, not by id.
            Toolbar toolbar = (Toolbar) parent.findViewWithTag(toolbarTag);
            toolbarHeight = toolbar.getHeight();
        }
    }

    float lastScale = 0;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CircleImageView child, View dependency) {
        captureInitialValues(parent, child, dependency);
        // A Y of zero or above the top applies no scale and reports no change.
        if(child.getY() <=0){return false;}
        float currentY = child.getY();
        // Example: toolbarHeight 100, initialY 300 and currentY 200 give (200 - 100) / (300 - 100)
        // = 0.5.
        float scale = (currentY - toolbarHeight) / (initialY - toolbarHeight);
        if (scale < 0f) {
            scale = 0f;
        }

        // A repeated scale, or one above 1 when the image sits below its starting position, is not
        // applied again.
        if (lastScale == scale || scale > 1.0f) {
            return true;
        }
        lastScale = scale;
        ViewCompat.setScaleX(child, scale);
        ViewCompat.setScaleY(child, scale);

        return false;
    }
}
