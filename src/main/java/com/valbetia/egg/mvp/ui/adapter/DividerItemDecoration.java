/*
 * Draws divider lines over the children of a three-column grid after the children themselves are
 * drawn. drawVertical lays horizontal strips along each child's bottom edge, and also along its
 * top edge for the first three attached children. drawHorizontal lays vertical strips along each
 * child's right edge, and also along its left edge for every third child starting at index 0. Each
 * strip is drawn with the theme's list divider drawable and, when the coloured constructor was
 * used, also filled with the paint, dividerHeight pixels thick.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private Paint paint; // 用来画偏移区域

    private int dividerHeight = 1; // 分割线高度，默认为1px

    /**
     * Resolved against the context's theme in the constructor; index 0 of the returned array is
     * the divider drawable.
     */
    public final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public DividerItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, int dividerHeight, int dividerColor) {
        this(context);
        this.dividerHeight = dividerHeight;
        // With the one-argument constructor, paint stays null and only the drawable is drawn.
        paint = new Paint();
        paint.setColor(dividerColor);
    }


    private void drawVertical(Canvas c, RecyclerView parent) {

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Here i counts attached children, not adapter positions. The left edge starts
            // dividerHeight before the margin so the strip meets the left vertical strip. Example
            // with dividerHeight 2, child top 100, bottom 300 and no margins: a child among the
            // first three gets strips at y 100 to 102 and 300 to 302, while a later child gets
            // only 300 to 302.
            final int left = child.getLeft() - params.leftMargin - dividerHeight;
            final int right = child.getRight() + params.rightMargin;
            int top;
            int bottom;
            if (i / 3 == 0) {
                top = child.getTop();
                bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);

                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
            } else {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint); // 画出偏移区域
            }

        }
    }


    private void drawHorizontal(Canvas c, RecyclerView parent) {

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int left;
            int right;

            if (i % 3 == 0) { // 说明是最左边一格
                left = child.getLeft();
                right = left + dividerHeight;
                divider.setBounds(left, top, right, bottom);

                divider.draw(c);

                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint); // 画出偏移区域
                }

                // The right strip ends exactly at the child's right edge plus its right margin:
                // with right 200, margin 0 and dividerHeight 1, it covers x 199 to 200.
                left = child.getRight() + params.rightMargin - dividerHeight;
                right = left + dividerHeight;
            } else {
                left = child.getRight() + params.rightMargin - dividerHeight;
                right = left + dividerHeight;
            }
            divider.setBounds(left, top, right, bottom);

            divider.draw(c);

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint); // 画出偏移区域
            }

        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes run on every frame over the same attached children, and this class reserves
        // no item offsets for the strips.
        super.onDraw(c, parent, state);

        drawVertical(c, parent);
        drawHorizontal(c, parent);

    }


}
