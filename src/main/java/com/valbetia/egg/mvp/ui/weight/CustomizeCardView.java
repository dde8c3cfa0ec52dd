/*
 * A CardView that measures itself square at the width its parent offers.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

public class CustomizeCardView extends CardView {
    public CustomizeCardView(Context context) {
        super(context);
    }

    public CustomizeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Forces a square shape using the measured width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for AT_MOST or EXACTLY and 0 for UNSPECIFIED, so
        // an unbounded width gives 0x0. 1073741824 is MeasureSpec.EXACTLY: a 360 px width gives
        // children and card exactly 360x360, whatever the height spec says.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(childWidthSize, 1073741824), View.MeasureSpec.makeMeasureSpec(childWidthSize, 1073741824));
    }
}
