/*
 * Splits consecutive list items into labelled sections, using a GroupLookup that maps an adapter
 * position to a group id and a group name. getItemOffsets reserves a headerHeight gap above each
 * item whose group id differs from the id at the previous position. onDraw fills that gap with a
 * light grey band and writes the group name in upper case. Both methods rely on isGroupStart, so
 * the lookup must return the same ids during layout and during drawing; items with a negative
 * group id get neither a gap nor a header.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.valbetia.egg.R;
import com.valbetia.egg.group.GroupLookup;

public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    //不同组之间的间隔高度
    private int headerHeight;

    //需要把相同组归为一组的按某个属性排列的集合（比如根据首字母）
    private GroupLookup groupProvider;

    //不同组中间的背景画笔
    private Paint backgroundPaint;

    //不同组之间的间隔 背景中的文字画笔
    private TextPaint textPaint;

    public GroupHeaderDecoration(Context context, GroupLookup groupProvider) {
        super();
        this.context = context;
        this.groupProvider = groupProvider;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.lightgrey));
        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true); // 抗锯齿
        // Converts 15 sp to pixels, rounding to the nearest: with scaledDensity 3.0 this is 45 +
        // 0.5, truncated to 45.
        int px = (int) (context.getResources().getDisplayMetrics().scaledDensity * 15 + 0.5f);
        textPaint.setTextSize(px);  // 设置字号
        textPaint.setColor(ContextCompat.getColor(context, R.color.grey));
        textPaint.setTextAlign(Paint.Align.LEFT); // 文字左对齐
        // A raw pixel height, not scaled by screen density.
        headerHeight = 50;
    }

    /**
     * Position 0 always starts a group; any other position starts one when its id differs from the
     * one before it, so ids 1, 1, 2 make position 2 a start.
     */
    private boolean isGroupStart(int position) {
        if (position == 0) {
            return true;
        }

        long preGroupId = groupProvider.getGroupId(position - 1);
        long groupId = groupProvider.getGroupId(position);
        return preGroupId != groupId;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        long groupId = groupProvider.getGroupId(pos);

        // group id < 0 时无需设置偏移
        if (groupId < 0) {
            return;
        }

        if (pos == 0 || isGroupStart(pos)) {  // 绘制不同组之间的间隔
            // This gap above the child is the area that onDraw paints the header into.
            outRect.top = headerHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();  // 整个RecyclerView左边的坐标
        final int right = parent.getWidth() - parent.getPaddingRight();  // 整个RecyclerView右边的坐标

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            long groupId = groupProvider.getGroupId(position);
            // group id < 0 时跳过该项
            if (groupId < 0) {
                // Only this child is skipped; later children on screen still get their headers.
                continue;
            }

            String textLine = groupProvider.getGroupName(position).toUpperCase();

            if (position == 0 || isGroupStart(position)) {  //同一组之间无须绘制，如果是不同组第一个view绘制间隔背景

                // The band spans from headerHeight above the child's top down to that top, which
                // is exactly the offset reserved in getItemOffsets.
                final float top = child.getTop() - headerHeight;
                final float bottom = child.getTop(); // 不同组之间背景小飘窗层底部距离recyclerView的头部距离

                int mTextX = (int) (15 * context.getResources().getDisplayMetrics().density + 0.5f); // 文字左间距

                final float tHeight = bottom - top;  // 小飘窗的高度
                c.drawRect(left, top, right, bottom, backgroundPaint); // 绘制小飘窗背景
                float titleCenterY = tHeight / 2;
                // Centres the text vertically. Ascent is negative, so with a 50 px band, ascent
                // -14 and descent 4, the baseline is 25 + 5 = 30 px below the band's top.
                float titleBaseY = titleCenterY - (textPaint.descent() + textPaint.ascent()) / 2; // 文字底线y

                c.drawText(textLine, mTextX, titleBaseY + top, textPaint); // 绘制文字
            }

        }
    }
}
