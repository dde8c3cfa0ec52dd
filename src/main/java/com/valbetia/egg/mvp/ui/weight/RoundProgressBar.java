/*
 * Draws a faint full ring on every frame with a white arc on top: a fixed arc for the progress, or
 * a moving quarter arc while spinning, and spinning wins over progress. spin and stopSpinning only
 * flip the flag and redraw; the spin keeps itself going by asking for a new frame from onDraw.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows progress as an arc (0 to 360 degrees, drawn clockwise from the top) or, while
 * spinning, a quarter arc that goes round until stopSpinning is called.
 */
public class RoundProgressBar extends View {
    /**
     * Degrees the spinning arc moves per frame; at 10, one turn takes 36 frames.
     */
    private static final int SPIN_STEP = 10;

    /**
     * true between spin() and stopSpinning().
     */
    public boolean isSpinning = false;
    private int progress = 0;
    private int spinStart = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroke of 3 dp in pixels, e.g. 6 px at density 2.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the drawn arc in degrees, 0 to 360; values outside are clamped.
     */
    public void setProgress(int progress) {
        // e.g. 400 becomes 360 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void spin() {
        isSpinning = true;
        invalidate();
    }

    public void stopSpinning() {
        isSpinning = false;
        // Reset so the next spin starts again from the top.
        spinStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by half the stroke so it is not cut at the edge: a 6 px stroke in a
        // 100 px view without padding gives bounds from 3 to 97.
        float half = arcPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        if (isSpinning) {
            canvas.drawArc(bounds, spinStart - 90, 90, false, arcPaint);
            // Stays in 0 to 350; the next frame is asked for only while spinning, so the loop ends
            // after stopSpinning.
            spinStart = (spinStart + SPIN_STEP) % 360;
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            canvas.drawArc(bounds, -90, progress, false, arcPaint);
        }
    }
}
