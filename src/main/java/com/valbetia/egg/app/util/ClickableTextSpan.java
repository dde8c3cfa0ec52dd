/*
 * A clickable text span that draws its text in a fixed colour with no underline, optionally over a
 * highlighted background, and passes clicks to the ClickCallback it was built with.
 * ReplySpanBuilder creates these spans, using DataCardClickListener and PostClickListener as the
 * callbacks.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableTextSpan extends ClickableSpan {
    private Context context;
    private int normalColor;
    private int highlightColor;
    private boolean highlighted;
    private ClickCallback callback;

    public ClickableTextSpan(Context context, @ColorRes int normalColor, @ColorRes int highlightColor, ClickCallback callback) {
        this.context = context;
        this.normalColor = normalColor;
        this.highlightColor = highlightColor;
        this.callback = callback;
    }

    /**
     * Only stores the flag, so the background changes the next time the span is drawn.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void onClick(View widget) {
        callback.onClick();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The colour fields hold resource ids, which are resolved through the context on every
        // draw; when the span is not highlighted the background is transparent.
        ds.bgColor = highlighted ? ContextCompat.getColor(context, highlightColor) : Color.TRANSPARENT;
        ds.setColor(ContextCompat.getColor(context, normalColor));
        ds.setUnderlineText(false);
    }

    interface ClickCallback {
        void onClick();
    }

}
