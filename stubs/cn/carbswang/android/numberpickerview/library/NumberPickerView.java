/*
 * Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library.NumberPickerView):
 * a scroll picker over a list of strings, built on android.widget.NumberPicker, with an optional
 * hint text (for example a unit) shown to the right of the wheel. The value is the index of the
 * picked string.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class NumberPickerView extends LinearLayout {

    /** Told when the picked index changes, with the index before and after. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker wheel;
    private final TextView hint;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        // The values are picked by scrolling; the wheel's text field takes no typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        hint = new TextView(context);
        hint.setVisibility(View.GONE);
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows these strings, indexes 0 to length - 1. The value is kept when it is still in range,
     * else it becomes the last index. A null entry shows as empty text.
     */
    public void refreshByNewDisplayedValues(String[] display) {
        String[] shown = new String[display.length];
        for (int i = 0; i < display.length; i++) {
            shown[i] = display[i] == null ? "" : display[i];
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(shown.length - 1, 0));
        wheel.setDisplayedValues(shown.length == 0 ? null : shown);
    }

    public int getValue() {
        return wheel.getValue();
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        wheel.setOnValueChangedListener(listener == null ? null : new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setHintText(String hintText) {
        hint.setText(hintText);
        hint.setVisibility(hintText == null || hintText.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
