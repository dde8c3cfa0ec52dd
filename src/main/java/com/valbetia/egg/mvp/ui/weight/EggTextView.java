/*
 * Text view that justifies its text by spreading each full line's spare width evenly between the
 * characters. If any compound drawable is set, the default drawing is used instead. init reads up
 * to four drawables and their size, and onMeasure sets their bounds and installs them. onDraw
 * walks the layout's lines, moving mLineY down one line height per line. It sends each line that
 * neither ends in a newline nor is the last line to drawScaleText and draws the other lines at
 * natural spacing.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.valbetia.egg.R;
import com.valbetia.egg.app.util.DensityUtil;

public class EggTextView extends AppCompatTextView {
    /**
     * This is the view's own paint, so its text size and typeface match the ones used for line
     * breaking.
     */
    private TextPaint mPaint;
    private int mLineY = 0;
    private int mViewWidth;
    private Context mContext;
    private Drawable mDrawableLeft, mDrawableRight, mDrawableTop, mDrawableBottom;
    private int mDrawableWidth, mDrawableHeight;

    public EggTextView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public EggTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public EggTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    // draws a line character by character, spreading the spare width evenly between characters
    private void drawScaleText(Canvas canvas, String line, float textWidth) {
        float x = 0;
        // A paragraph's two leading spaces are drawn first and then cut from the line, so only the
        // remaining characters share the spare width.
        if (isFirstLineOfParagraph(line)) {
            String blank = "  ";
            canvas.drawText(blank, x, mLineY, mPaint);
            x += StaticLayout.getDesiredWidth(blank, mPaint);
            line = line.substring(2);
        }
        float drawWord;
        // The gap d is added after each character. A 300 px view and a 280 px line of 11
        // characters give d = 20 / 10 = 2 px. After an indent is cut, the divisor uses the
        // shortened length while textWidth still includes the spaces.
        float d = (mViewWidth - textWidth) / (line.length() - 1);
        for (int i = 0; i < line.length(); i++) {
            String word = String.valueOf(line.charAt(i));
            drawWord = StaticLayout.getDesiredWidth(word, mPaint);
            canvas.drawText(word, x, mLineY, mPaint);
            x += (drawWord + d);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = getPaint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.drawableState = getDrawableState();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EggTextView);
        mDrawableLeft = ta.getDrawable(R.styleable.EggTextView_mDrawableLeft);
        mDrawableRight = ta.getDrawable(R.styleable.EggTextView_mDrawableRight);
        mDrawableTop = ta.getDrawable(R.styleable.EggTextView_mDrawableTop);
        mDrawableBottom = ta.getDrawable(R.styleable.EggTextView_mDrawableBottom);
        mDrawableWidth = ta.getDimensionPixelOffset(R.styleable.EggTextView_mDrawableWidth, DensityUtil.dpToPx(context, 20.0F));
        mDrawableHeight = ta.getDimensionPixelOffset(R.styleable.EggTextView_mDrawableHeight, DensityUtil.dpToPx(context, 20.0F));
        ta.recycle();
    }

    private boolean isFirstLineOfParagraph(String line) {
        // A paragraph start means more than three characters beginning with two spaces, as in "
        // Hello".
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * A line ending in a newline closes a paragraph and keeps natural spacing; an empty line is
     * never scaled.
     */
    private boolean needScale(String line) {
        if (line.length() == 0) {
            return false;
        } else {
            return line.charAt(line.length() - 1) != '\n';
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The custom path draws from x = 0 without padding or drawable offsets, so the default
        // drawing is used whenever any drawable is set.
        if (mDrawableLeft != null || mDrawableRight != null || mDrawableTop != null || mDrawableBottom != null) {
            super.onDraw(canvas);
        } else {
            mLineY = 0;
            mViewWidth = getMeasuredWidth();
            //设置测量的位置
            mLineY += getTextSize();
            String text = getText().toString();
            Layout layout = getLayout();
            int lineCount = getLineCount();
            for (int i = 0; i < lineCount; i++) {
                int lineStart = layout.getLineStart(i);//开始位置
                int lineEnd = layout.getLineEnd(i);//结束位置
                String line = text.substring(lineStart, lineEnd);

                if (needScale(line)) {
                    // The last line is drawn unscaled even when it has no trailing newline.
                    if (i == lineCount - 1) {
                        canvas.drawText(line, 0, mLineY, mPaint);
                    } else {
                        // This measures the line's natural width over its range of the full text,
                        // so drawScaleText can work out the spare space.
                        float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, mPaint);
                        drawScaleText(canvas, line, width);
                    }
                } else {
                    canvas.drawText(line, 0, mLineY, mPaint);
                }
                mLineY += getLineHeight();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDrawableLeft != null)
            mDrawableLeft.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableRight != null)
            mDrawableRight.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableTop != null)
            mDrawableTop.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableBottom != null)
            mDrawableBottom.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        setCompoundDrawables(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
    }
}
