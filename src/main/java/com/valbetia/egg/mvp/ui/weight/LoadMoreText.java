/*
 * Shows a string in this view, cut to at most a set number of lines and characters when it is too
 * long. When cut, a coloured "显示更多" link is added that expands to the full text. The full text
 * ends with a "收起" link that shows the cut text again. setContent measures the text with a
 * StaticLayout using this view's paint and width, then builds both spannables once; each link's
 * click handler sets the other spannable, so toggling never measures again. The limits and the
 * link colour are read once in the constructor from styled attributes.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.TintTypedArray;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valbetia.egg.R;
import com.valbetia.egg.app.util.LogUtils;

/**
 * 查看更多
 */

public class LoadMoreText extends AppCompatTextView {

    /**
     * Maximum number of characters shown while collapsed. It is 200 when no attributes are given.
     */
    private int mMaxLength;
    /**
     * Maximum number of lines shown while collapsed. It is 6 when no attributes are given.
     */
    private int mMaxLines;
    /**
     * Colour applied to both the expand and collapse links; it falls back to colorPrimary when no
     * attribute sets it.
     */
    private int mClickColor;

    public LoadMoreText(Context context) {
        this(context,null);
    }

    public LoadMoreText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @SuppressLint("RestrictedApi")
    public LoadMoreText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null on the one- and two-argument paths; the styled attributes then give every
        // field its default: 200 characters, 6 lines and the primary colour.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context,attrs, R.styleable.LoadMoreText,defStyleAttr,0);
        mMaxLength = typedArray.getInteger(R.styleable.LoadMoreText_legth,200);
        mMaxLines = typedArray.getInteger(R.styleable.LoadMoreText_lines,6);
        mClickColor = typedArray.getColor(R.styleable.LoadMoreText_click_text_color, ContextCompat.getColor(context, R.color.colorPrimary));
        typedArray.recycle();
    }

    /**
     * Lays the text out at the given width with the view's own paint. If the layout has more than
     * the allowed lines, it returns the index of the last character on the last allowed line,
     * which is the start of the first hidden line minus one; otherwise it returns -1. Example: max
     * 6 lines, line index 6 starts at offset 240, so the result is 239.
     */
    private int getLastCharIndexForLimitTextView(TextView cTextView, String cDisplayText, int cTextViewWidth, int cTextViewMaxLine) {
        TextPaint tp = cTextView.getPaint();
        StaticLayout staticLayout = new StaticLayout(cDisplayText, tp, cTextViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        if (staticLayout.getLineCount() > cTextViewMaxLine) {
            return staticLayout.getLineStart(cTextViewMaxLine) - 1;
        }

        return -1;
    }

    private void limitTextViewString(String originStr, int cMaxLength, final TextView textView, final OnClickListener onClickListener) {
        if (textView == null) {
            return;
        }
        int textViewWidth = textView.getWidth();
        // getWidth() is 0 before the view has been laid out, so the text is then measured at 1000
        // px and the cut point may not match the width the view finally gets.
        if (textViewWidth == 0) {
            textViewWidth = 1000;//设置一个默认值
        }
        textView.getHeight();
        int cLastCharShownPos = getLastCharIndexForLimitTextView(textView, originStr, textViewWidth, mMaxLines);

        // Plain text is used only when the text fits both the line limit and the character limit.
        if (cLastCharShownPos < 0 && originStr.length() <= cMaxLength) {
            //字符串无需处理，直接返回

            textView.setText(originStr);
        } else {
            // ClickableSpan only receives taps when the view has a LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // -1 here means the lines fit but the character count does not, so the cut falls at
            // the character limit. Example: 300 chars in 4 lines with a limit of 200 gives a cut
            // at 200. A line-based cut past the limit is pulled back to it as well.
            if (cLastCharShownPos > cMaxLength || cLastCharShownPos < 0) {
                cLastCharShownPos = cMaxLength;
            }
            //限制
            String sli;
            // A cut that lands on a newline is kept exactly. Otherwise 12 more characters are
            // dropped so the "...显示更多" suffix fits on the last line. Example: a cut at 239 keeps
            // substring(0, 227).
            if (originStr.charAt(cLastCharShownPos) == '\n') {
                sli = originStr.substring(0, cLastCharShownPos);
            } else if (cLastCharShownPos > 12) {
                sli = originStr.substring(0, cLastCharShownPos - 12);
            } else {
                sli = originStr.substring(0, cLastCharShownPos);
            }
            // Offset where the expand link starts, just after the kept text.
            final int length = sli.length();
            String limitText = sli + "...显示更多";
            final SpannableString finalSpan = new SpannableString(limitText);
            // Expanded form: the whole text plus a "...收起" suffix. Only the suffix, from
            // originStr.length() to the end, is clickable.
            String newStr = originStr + "...收起";
            final SpannableString mSpanALL = new SpannableString(newStr);
            //收起全部
            mSpanALL.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Collapse by showing the truncated spannable built below; it is captured as
                    // final so both handlers share the same two objects.
                    textView.setText(finalSpan);//重新设置内容
                    textView.setOnClickListener(onClickListener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both links use mClickColor with no underline instead of the default link
                    // style.
                    ds.setColor(mClickColor);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, originStr.length(), newStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //显示更多
            finalSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    textView.setText(mSpanALL);
                    textView.setOnClickListener(onClickListener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mClickColor);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, length, limitText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(finalSpan);
        }
    }

    /**
     * Public entry point: truncates into this view with the configured limits and passes a no-op
     * click listener to the toggle handlers.
     */
    public void setContent(String text){
        LogUtils.debug("LoadMore","text" + text);
        LogUtils.debug("LoadMore","mMaxLegth" + mMaxLength + ", mMaxLines" + mMaxLines);
        limitTextViewString(text, mMaxLength, this, new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

}
