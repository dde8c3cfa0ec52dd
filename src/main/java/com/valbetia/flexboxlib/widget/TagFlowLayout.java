/*
 * The constructor copies the layout's attributes into final fields once, and the adapter reads
 * them back through the getters. onMeasure and onLayout walk the children with the same wrap rule
 * and the same 8 dp gap between tags and between rows, skipping gone children. As a result, the
 * rows that are laid out match the measured height whenever the layout gets the width it measured
 * for. Tags sit at the top of their row and keep their measured size.
 */
package com.valbetia.flexboxlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valbetia.egg.R;
import com.valbetia.flexboxlib.adapter.TagAdapter;

/**
 * Lays its tag views out in rows from left to right, starting a new row when the next tag does not
 * fit. The look and the selection rules of the tags come from the layout's attributes (see
 * attrs_profile.xml) and are read by a TagAdapter when it is set: tagMode 1 selects one tag at a
 * time, any other mode several, up to tagMaxSelection when that is above 0.
 */
public class TagFlowLayout extends ViewGroup {
    private final int spacing;
    private final boolean selectEnabled;
    private final int itemDefaultDrawable;
    private final int itemSelectDrawable;
    private final int itemDefaultTextColor;
    private final int itemSelectTextColor;
    private final int maxSelection;
    private final int mode;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // e.g. 24 px at density 3.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Selection is on unless the attribute turns it off.
        selectEnabled = ta.getBoolean(R.styleable.TagFlowLayout_tagSelectEnabled, true);
        itemDefaultDrawable = ta.getResourceId(R.styleable.TagFlowLayout_tagDefaultDrawable, 0);
        itemSelectDrawable = ta.getResourceId(R.styleable.TagFlowLayout_tagSelectDrawable, 0);
        // Both text colours default to opaque 0xFF333333, so without the attributes a selected
        // tag's text looks the same as an unselected one.
        itemDefaultTextColor = ta.getColor(R.styleable.TagFlowLayout_tagDefaultTextColor, 0xFF333333);
        itemSelectTextColor = ta.getColor(R.styleable.TagFlowLayout_tagSelectTextColor, 0xFF333333);
        maxSelection = ta.getInt(R.styleable.TagFlowLayout_tagMaxSelection, 0);
        mode = ta.getInt(R.styleable.TagFlowLayout_tagMode, 0);
        ta.recycle();
    }

    /**
     * Binds the adapter to this layout and replaces the shown tags with the adapter's.
     */
    public void setAdapter(TagAdapter adapter) {
        adapter.bindLayout(this);
        adapter.buildViews();
    }

    public boolean isSelectEnabled() {
        return selectEnabled;
    }

    public int getItemDefaultDrawable() {
        return itemDefaultDrawable;
    }

    public int getItemSelectDrawable() {
        return itemSelectDrawable;
    }

    public int getItemDefaultTextColor() {
        return itemDefaultTextColor;
    }

    public int getItemSelectTextColor() {
        return itemSelectTextColor;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public int getMode() {
        return mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every tag stays in one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A tag that starts a row is never moved down, so a tag wider than the row takes a row
            // of its own instead of leaving an empty one. E.g. with a row limit of 300, no padding
            // and tags 120 wide, x goes 0, 128, 256, and the third tag wraps because 256 + 120 >
            // 300.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // x holds a trailing gap for the next tag, so the gap is taken off here: after two 120
            // px tags, x is 256 and widest is 248.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(widest + getPaddingRight(), widthMeasureSpec);
        // The last row's height is added here, since the loop adds a row only when it wraps;
        // resolveSize keeps an exact size and caps the content at an AT_MOST limit.
        int height = resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
