/*
 * Toolbar that inflates its own row and applies XML attributes to it. The row holds a back icon, a
 * round left image, a centered title and two right buttons. The constructor chain ends in the
 * three-argument constructor, which calls initView before reading attributes, so every child
 * reference exists by the time attributes are applied. The public setters send titles, images,
 * visibility and click listeners to these children rather than to the Toolbar's built-in views.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetia.egg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EggToolbar extends Toolbar {
    private  ImageView mBack;
    private  TextView mTextView;
    private  CircleImageView mLeftImage;
    private  Button mRightButton;
    private  Button mRightButton2;
    private LayoutInflater mInflater;
    private View mView;

    public EggToolbar(Context context) {
        this(context, null);
    }

    public EggToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    public EggToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        if (attrs != null) {
            TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.EggToolBar, defStyleAttr, 0);
            Drawable back = typedArray.getDrawable(R.styleable.EggToolBar_back);
            // A back drawable wins. Only when none is given does left_image show the round image
            // and hide the back icon.
            if (back != null) {
                mBack.setImageDrawable(back);
            }else {
                back = typedArray.getDrawable(R.styleable.EggToolBar_left_image);
                if (back!=null){
                    mLeftImage.setVisibility(View.VISIBLE);
                    mBack.setVisibility(View.GONE);
                    mLeftImage.setImageDrawable(back);
                }
            }
            String title = typedArray.getString(R.styleable.EggToolBar_new_titles);
            if (title != null) {
                mTextView.setText(title);
            }
            title = typedArray.getString(R.styleable.EggToolBar_right_text1);
            back = typedArray.getDrawable(R.styleable.EggToolBar_right_image1);
            // For each right button, text takes priority over the image attribute; when both are
            // set, the image is not applied.
            if (title != null) {
                mRightButton.setText(title);
            } else if (back != null) {
                mRightButton.setBackground(back);
            }
            title = typedArray.getString(R.styleable.EggToolBar_right_text2);
            back = typedArray.getDrawable(R.styleable.EggToolBar_right_image2);
            if (title != null) {
                mRightButton2.setText(title);
            } else if (back != null) {
                mRightButton2.setBackground(back);
            }

            // The title color falls back to the text_color resource.
            int color = typedArray.getColor(R.styleable.EggToolBar_new_titlescolor, ContextCompat.getColor(getContext(), R.color.text_color));
            mTextView.setTextColor(color);
            typedArray.recycle();
        }
    }

    private void initView() {
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            // The row is inflated with a null root, so it is added with explicit MATCH_PARENT
            // width, WRAP_CONTENT height and horizontal centering.
            mView = mInflater.inflate(R.layout.item_eggtoolbar, null);
            mBack = mView.findViewById(R.id.eggtoolbar_back);
            mLeftImage = mView.findViewById(R.id.eggtoolbar_left_image);
            mRightButton = mView.findViewById(R.id.eggtoolbar_right_button1);
            mRightButton2 = mView.findViewById(R.id.eggtoolbar_right_button2);
            mTextView = mView.findViewById(R.id.eggtoolbar_title);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(mView, layoutParams);
        }
    }

    /**
     * Only the first right button is checked, and INVISIBLE and GONE both count as hidden.
     */
    public boolean IsShowRightButton() {
        return mRightButton != null && mRightButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Only the round image's picture changes. Its visibility stays as the attributes left it, so
     * it may still be hidden.
     */
    public void setLeftImage(int id) {
        if (mLeftImage != null) {
            mLeftImage.setImageResource(id);
        }
    }

    public void setLeftImage(String url, String defaultimageurl) {
        url.contains("http:");
    }

    /**
     * The same listener goes to both the back icon and the round image, since either may be the
     * visible one. A null listener is ignored rather than clearing an existing one.
     */
    public void setOnClickListenerLeftImage(View.OnClickListener onClickListener) {
        if (onClickListener != null && mBack != null) {
            mBack.setOnClickListener(onClickListener);
        }
        if (onClickListener != null && mLeftImage != null) {
            mLeftImage.setOnClickListener(onClickListener);
        }
    }

    /**
     * Index 1 targets the first right button; any other value, including 0, targets the second.
     */
    public void setOnClickListenerRightButton(int index, View.OnClickListener onClickListener) {
        if (index == 1) {
            if (onClickListener != null && mRightButton != null)
                mRightButton.setOnClickListener(onClickListener);
        } else {
            if (onClickListener != null && mRightButton2 != null)
                mRightButton2.setOnClickListener(onClickListener);

        }
    }

    public void setRightButton(Drawable id) {
        if (mRightButton != null)
            mRightButton.setBackground(id);
    }

    public void setRightButton(String text) {
        if (mRightButton != null)
            mRightButton.setText(text);
    }

    /**
     * Hiding uses INVISIBLE, so the button keeps its space in the row.
     */
    public void setRightButtonShow(boolean show) {
        if (mRightButton != null) {
            if (show) {
                mRightButton.setVisibility(VISIBLE);
            } else
                mRightButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Titles go to the inflated title view. The null check covers calls made before initView has
     * assigned it, such as during superclass construction.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mTextView != null) mTextView.setText(title);
    }
}
