/*
 * Compound view that inflates an icon-plus-title row into itself and lets XML attributes or
 * setters change the icon, the title text, its color and its size. The one- and two-argument
 * constructors chain down to the three-argument one. That constructor inflates the row, keeps
 * references to its icon and title views, and then applies any styled attributes. The setters act
 * on those kept references and ignore zero resource ids and empty text, so such input leaves the
 * current value in place instead of clearing it.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.TintTypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetia.egg.R;
import com.valbetia.egg.app.util.ViewMarginHelper;

public class EggIconText extends ConstraintLayout {
    private View mView;
    private ImageView mIcon;
    private TextView mTitle;

    public EggIconText(Context context) {
        this(context, null);
    }

    /**
     * Returns null only while the title reference is unset; otherwise returns the title's current
     * text, which may be empty.
     */
    public String getTitleText() {
        if (mTitle != null)
            return mTitle.getText().toString();
        return null;
    }

    public void setIconImage(int icon) {
        if (mIcon != null && icon != 0)
            mIcon.setImageResource(icon);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Takes a color resource id, not a packed color value, and resolves it through the context's
     * resources; 0 is ignored.
     */
    public void setTitleColor(int color) {
        if (mTitle != null && 0 != color)
            mTitle.setTextColor(getContext().getResources()
                    .getColor(color));
    }

    public void setTitleText(String text) {
        if (mTitle != null && !TextUtils.isEmpty(text))
            mTitle.setText(text);
    }

    public EggIconText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    public EggIconText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (mView == null) {
            // Inflating with a null root drops the layout params declared on the XML root, so
            // explicit WRAP_CONTENT params are supplied when the row is added.
            mView = LayoutInflater.from(context).inflate(R.layout.item_eggdiarylayout, null);
            mIcon = mView.findViewById(R.id.eggdiary_icon);
            mTitle = mView.findViewById(R.id.eggdiary_title);
            ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            addView(mView, p);
        }
        if (attrs != null) {
            TintTypedArray ta = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.EggIconText, defStyleAttr, 0);
            Drawable icon = ta.getDrawable(R.styleable.EggIconText_mIconImage);
            if (icon != null) mIcon.setImageDrawable(icon);
            String title = ta.getString(R.styleable.EggIconText_mTitleText);
            if (!TextUtils.isEmpty(title)) mTitle.setText(title);
            // The title color is set whenever attributes are present, falling back to the
            // text_color resource.
            int textColor = ta.getColor(R.styleable.EggIconText_mTitleColor,
                    context.getResources().getColor(R.color.text_color));
            mTitle.setTextColor(textColor);
            int textSize = ta.getDimensionPixelSize(R.styleable.EggIconText_mTitleSize, 0);
            if (textSize != 0) mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // When the attribute is absent, the default margin is 10 raw pixels, not a
            // density-scaled value.
            int margin = ta.getDimensionPixelOffset(R.styleable.EggIconText_mTitleMargin, 10);
            ViewMarginHelper.setMargins(mTitle, context, margin, 0, 0, 0);
            int iconSize = ta.getDimensionPixelOffset(R.styleable.EggIconText_mImageSize, 0);
            if (iconSize != 0) {
                // The cast requires the icon's parent in the inflated layout to be a
                // ConstraintLayout. One size feeds both width and height, so 48 px gives a 48x48
                // icon.
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mIcon.getLayoutParams();
                layoutParams.width = iconSize;
                layoutParams.height = iconSize;
                mIcon.setLayoutParams(layoutParams);
            }
            // No attribute may be read from the array after it is recycled.
            ta.recycle();
        }
    }
}
