/*
 * Builds the tag views for a flexbox tag list. Each string becomes a LabelView with fixed padding,
 * 14dp centered text, and the drawables and text colors held by the base TagAdapter. A view counts
 * as selected when its item text equals a selected string, and empty or null strings are disabled.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.valbetia.egg.mvp.ui.other.LabelView;
import com.valbetia.flexboxlib.adapter.TagAdapter;

import java.util.List;

public class LabelFlexAdapter extends TagAdapter<LabelView, String> {

    public LabelFlexAdapter(Context context, List<String> normalItems, List<String> selectItems) {
        super(context, normalItems, selectItems);
    }

    @Override
    protected LabelView createView(String item) {
        LabelView view = new LabelView(getContext());
        // These padding values are raw pixels, not dp, so the spacing scales differently from the
        // 14dp text.
        view.setPadding(25, 10, 25, 10);
        TextView textView = view.getTextView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        view.setItemDefaultDrawable(defaultDrawable);
        view.setItemSelectDrawable(selectDrawable);
        view.setItemDefaultTextColor(defaultTextColor);
        view.setItemSelectTextColor(selectTextColor);
        view.setItem(item);
        return view;
    }


    @Override
    protected boolean isItemSelected(LabelView view, String selectItem) {
        // TextUtils.equals counts two nulls as equal and a null against any text as unequal.
        return TextUtils.equals(view.getItem(), selectItem);
    }

    @Override
    protected boolean isItemDisabled(String item) {
        return TextUtils.isEmpty(item);
    }
}
