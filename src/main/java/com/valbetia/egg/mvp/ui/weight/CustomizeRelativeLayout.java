/*
 * A RelativeLayout that always lays out as a square whose side is the width from its parent, with
 * children measured inside that square.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomizeRelativeLayout extends RelativeLayout {
    public CustomizeRelativeLayout(Context context) {
        super(context);
    }

    public CustomizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument RelativeLayout constructor exists only from API 21, so calling it on
     * older devices fails.
     */
    public CustomizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Forces a square shape using the measured width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is read only for the interim measured size; the final size comes from
        // two MeasureSpec.EXACTLY specs (1073741824) of the width. A 540 px wide layout lays out
        // its children in 540x540.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(childWidthSize, 1073741824), View.MeasureSpec.makeMeasureSpec(childWidthSize, 1073741824));
    }
}
