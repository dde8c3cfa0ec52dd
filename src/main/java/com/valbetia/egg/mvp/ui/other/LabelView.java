/*
 * A tag view that holds a String item and shows it in the textView inherited from BaseTagView;
 * setItem hands the value to the base class first, then sets it as the text.
 */
package com.valbetia.egg.mvp.ui.other;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.valbetia.flexboxlib.widget.BaseTagView;

public class LabelView extends BaseTagView<String> {
    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setItem(String s) {
        super.setItem(s);
        this.textView.setText(s);
    }
}
