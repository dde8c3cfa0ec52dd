/*
 * Every setter of the look or of the selection ends in refreshState, so the background, text
 * colour and selected state follow the fields in whatever order they are set, even before all of
 * them are set. A tap only reports the item; the tag's selection changes only when a caller uses
 * setItemSelected or toggleSelected.
 */
package com.valbetia.flexboxlib.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valbetia.flexboxlib.listener.OnTagClickListener;

/**
 * One tag of a TagFlowLayout: a frame around a TextView that shows the item. The selected state
 * picks the background drawable and text colour; a tap is reported to the listener with the item.
 * A drawable of 0 means no background.
 */
public class BaseTagView<T> extends FrameLayout implements View.OnClickListener {
    protected TextView textView;
    private T item;
    private boolean itemSelected;
    /**
     * Drawables and colours stay 0 until set; a colour of 0 draws the text fully transparent.
     */
    private int itemDefaultDrawable;
    private int itemSelectDrawable;
    private int itemDefaultTextColor;
    private int itemSelectTextColor;
    private OnTagClickListener<T> listener;

    public BaseTagView(Context context) {
        this(context, null);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The frame listens for clicks, so a tap on its padding or on the text reaches onClick.
        setOnClickListener(this);
    }

    public void setItem(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setItemDefaultDrawable(int itemDefaultDrawable) {
        this.itemDefaultDrawable = itemDefaultDrawable;
        refreshState();
    }

    public void setItemSelectDrawable(int itemSelectDrawable) {
        this.itemSelectDrawable = itemSelectDrawable;
        refreshState();
    }

    public void setItemDefaultTextColor(int itemDefaultTextColor) {
        this.itemDefaultTextColor = itemDefaultTextColor;
        refreshState();
    }

    public void setItemSelectTextColor(int itemSelectTextColor) {
        this.itemSelectTextColor = itemSelectTextColor;
        refreshState();
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean selected) {
        this.itemSelected = selected;
        refreshState();
    }

    public void toggleSelected() {
        setItemSelected(!itemSelected);
    }

    public void setListener(OnTagClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap does nothing.
        if (listener != null) {
            listener.onTagSelected(item);
        }
    }

    private void refreshState() {
        // A drawable id of 0 removes the background.
        setBackgroundResource(itemSelected ? itemSelectDrawable : itemDefaultDrawable);
        textView.setTextColor(itemSelected ? itemSelectTextColor : itemDefaultTextColor);
        // The frame's selected state is passed on to its children, so state-list drawables and
        // colours of the TextView follow it too.
        setSelected(itemSelected);
    }
}
