/*
 * Replaces LinkMovementMethod's touch handling so a ClickableTextSpan is highlighted and selected
 * while pressed, drops that state once the finger leaves it, and is clicked only when released
 * within 500 ms. A press that lands on no span is reported to an optional OnSpanClickListener as
 * an empty tap. currentSpan and pressTime carry state from the press to the later move and release
 * events.
 */
package com.valbetia.egg.app.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * desc：可以手动取消显示span的点击效果
 */

public class SpanTouchMovementMethod extends LinkMovementMethod {
    /**
     * The span under the current press; null when no press is active or the press was cancelled.
     */
    private ClickableTextSpan currentSpan;
    private long pressTime;
    private OnSpanClickListener listener;

    private ClickableTextSpan findTouchedSpan(TextView widget, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts the view-relative touch point to layout coordinates by removing padding and
        // adding scroll, e.g. x 40 with left padding 10 and scrollX 5 gives 35.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // A zero-width range at off returns the spans covering that character; the first one is
        // used.
        ClickableTextSpan[] span = spannable.getSpans(off, off, ClickableTextSpan.class);
        if (span.length > 0) {
            return span[0];
        } else if (listener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            listener.onEmptyTap();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressTime = System.currentTimeMillis();
            currentSpan = findTouchedSpan(widget, buffer, event);
            if (currentSpan != null) {
                currentSpan.setHighlighted(true);
                Selection.setSelection(buffer, buffer.getSpanStart(currentSpan), buffer.getSpanEnd(currentSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableTextSpan span = findTouchedSpan(widget, buffer, event);
            // Moving onto another span or off all spans cancels the press, so the later release
            // does not click.
            if (currentSpan != null && span != currentSpan) {
                currentSpan.setHighlighted(false);
                currentSpan = null;
                Selection.removeSelection(buffer);
            }
        } else if (currentSpan != null) {
            // Any other action, such as up or cancel, ends an active press here.
            currentSpan.setHighlighted(false);
            currentSpan = null;
            Selection.removeSelection(buffer);
            long time = System.currentTimeMillis();
            // only a short press counts as a click
            if (time - pressTime < 500) {
                // LinkMovementMethod performs the span's click when the event is ACTION_UP.
                super.onTouchEvent(widget, buffer, event);
            }
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    public interface OnSpanClickListener {
        void onEmptyTap();
    }

    public SpanTouchMovementMethod() {
    }

    public SpanTouchMovementMethod(OnSpanClickListener listener) {
        this.listener = listener;
    }
}
