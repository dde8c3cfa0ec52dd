/*
 * Text input that draws up to four compound drawables at a fixed size and turns a tap on the right
 * drawable into a password visibility toggle. The attribute-based constructors read the drawables
 * and their size in init. onMeasure then sets their bounds and installs them on every measure
 * pass. onTouchEvent flips mVisibililty, swaps the right drawable and changes the input type.
 * setEnabledError switches the text color and background between an error look and the normal
 * look, and records the state for isEnableError.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valbetia.egg.R;
import com.valbetia.egg.app.util.DensityUtil;

public class EggTextInputEditText extends TextInputEditText {
    private Drawable mDrawableLeft, mDrawableRight, mDrawableTop, mDrawableBottom;
    private int mDrawableWidth, mDrawableHeight;
    /**
     * False means the text is masked; each tap on the right drawable flips it.
     */
    private boolean mVisibililty = false;
    private Context mContext;
    private boolean mInputError = false;

    /**
     * This constructor skips init, so every drawable stays null and both size fields stay 0.
     */
    public EggTextInputEditText(Context context) {
        super(context);
        mContext = context;
    }

    public EggTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public EggTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EggTextInputEditText);
        mDrawableLeft = ta.getDrawable(R.styleable.EggTextInputEditText_mDrawableLeft);
        mDrawableRight = ta.getDrawable(R.styleable.EggTextInputEditText_mDrawableRight);
        mDrawableTop = ta.getDrawable(R.styleable.EggTextInputEditText_mDrawableTop);
        mDrawableBottom = ta.getDrawable(R.styleable.EggTextInputEditText_mDrawableBottom);
        // Width and height default to 20 dp, converted to pixels, when the attributes are missing.
        mDrawableWidth = ta.getDimensionPixelOffset(R.styleable.EggTextInputEditText_mDrawableWidth, DensityUtil.dpToPx(context, 20.0F));
        mDrawableHeight = ta.getDimensionPixelOffset(R.styleable.EggTextInputEditText_mDrawableHeight, DensityUtil.dpToPx(context, 20.0F));
        ta.recycle();
    }

    public boolean isEnableError() {
        return mInputError;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds are reset on each measure because setCompoundDrawables needs drawables whose
        // bounds are already set. A right drawable swapped in by onTouchEvent is installed only
        // here, on the next measure pass.
        if (mDrawableLeft != null)
            mDrawableLeft.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableRight != null)
            mDrawableRight.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableTop != null)
            mDrawableTop.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (mDrawableBottom != null)
            mDrawableBottom.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        setCompoundDrawables(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mDrawableRight != null) {
                // touch landed on the right drawable: toggle password visibility
                boolean isInnerHeight = (event.getX() > getWidth() - getCompoundPaddingRight())
                                        && event.getX() < getWidth() - getPaddingRight();
                // The hit zone lies between the start of the right compound padding and the plain
                // right padding. For example, width 600, paddingRight 20 and compoundPaddingRight
                // 80 accept x strictly between 520 and 580.
                if (isInnerHeight) {
                    mVisibililty = !mVisibililty;
                    if (mVisibililty) {
                        mDrawableRight = getResources().getDrawable(R.mipmap.icon_editcheck);
                        setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        // Changing the input type can move the cursor, so the cursor is put back
                        // at the end of the text.
                        setSelection(getText().length());
                    } else {
                        mDrawableRight = getResources().getDrawable(R.mipmap.icon_editclose);
                        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        setSelection(getText().length());
                    }
                }
            }
        }
        // The event is still passed on, so a tap on the drawable also reaches the normal text
        // handling.
        return super.onTouchEvent(event);
    }

    /**
     * The error state changes only the text color and background; the text itself is untouched.
     */
    public void setEnabledError(boolean error){
        mInputError=error;
        if (error){
            setTextColor(getResources().getColor(R.color.cardview_red_color));
            setBackground(getResources().getDrawable(R.drawable.bg_rect_text_error));
        }else{
            setTextColor(getResources().getColor(R.color.text_text_color));
            setBackground(getResources().getDrawable(R.drawable.bg_rect_text));
        }
    }
}
