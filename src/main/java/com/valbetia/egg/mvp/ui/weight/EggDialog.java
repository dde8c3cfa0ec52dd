/*
 * A configurable dialog on dialog_common_show that runs in one of three modes: 1 shows a text
 * input, 2 shows content in an EggTextView that scrolls, and 3 shows it in a plain TextView.
 * Callers pass mode and listener to the four-argument constructor, chain the setters, then call
 * show. Fields reach the views in onCreate, which runs on the first show, so setters called later
 * are not applied. Both buttons, and the back key in modes 1 and 3, report to OnCloseListener
 * before dismissing.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valbetia.egg.R;

public class EggDialog extends Dialog implements View.OnClickListener {
    /**
     * These mode values are matched by initView and by the click and key handlers; any other int
     * makes none of the content views visible here.
     */
    public static final int DISPLAY_ALIGN_MODE = 2;
    public static final int DISPLAY_MODE = 3;
    public static final int INPUT_MODE = 1;
    private String mAskContent;
    /**
     * Last submitted input text: null until the first non-empty submit, and kept across later
     * submits.
     */
    private String mContent;
    /**
     * -1 means no size was set, so the layout's text size is kept.
     */
    private int mContentTextSize = -1;
    private Context mContext;
    private String mLeftButtonText;
    private Button mLeftlButton;
    /**
     * 0 or less adds no length filter and no counter maximum.
     */
    private int mMaxLength = 0;
    private int mMode;
    private OnCloseListener mlistener;
    private String mRightButtonText;
    private Button mRightButton;
    private EggTextView mShowAlignContent;
    private TextView mShowContent;
    private TextInputEditText mTextInputEditText;
    private TextInputLayout mTextInputLayout;
    private TextView mTitileTextView;
    private String mTitle;

    public interface OnCloseListener {
        void onInPutClick(Dialog dialog, boolean confirmed, String content);

        void onShowClick(Dialog dialog, boolean confirmed);
    }

    public EggDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public EggDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * The only constructor that sets mode and listener; with the others mMode stays 0 and
     * mlistener stays null, so no content view is shown and the buttons only dismiss.
     */
    public EggDialog(Context context, int themeResId, int mode, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mMode = mode;
        this.mlistener = listener;
    }

    protected EggDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_show);
        initView();
    }

    private void initView() {
        this.mTitileTextView = (TextView) findViewById(R.id.title);
        this.mShowContent = (TextView) findViewById(R.id.show_content);
        this.mShowAlignContent = (EggTextView) findViewById(R.id.show_content_align);
        this.mLeftlButton = (Button) findViewById(R.id.dialog_cancel);
        this.mRightButton = (Button) findViewById(R.id.dialog_commit);
        this.mTextInputEditText = (TextInputEditText) findViewById(R.id.input_text);
        this.mTextInputLayout = (TextInputLayout) findViewById(R.id.tip_text);
        // Lets long aligned content scroll inside the dialog, whose height setEggDialogSize fixes.
        this.mShowAlignContent.setMovementMethod(new ScrollingMovementMethod());
        this.mLeftlButton.setOnClickListener(this);
        this.mRightButton.setOnClickListener(this);
        // Null button texts keep the layout's labels, and an empty title is treated like an unset
        // one.
        if (this.mLeftButtonText != null) {
            this.mLeftlButton.setText(this.mLeftButtonText);
        }
        if (this.mRightButtonText != null) {
            this.mRightButton.setText(this.mRightButtonText);
        }
        if (!TextUtils.isEmpty(this.mTitle)) {
            this.mTitileTextView.setText(this.mTitle);
        }
        // Applied to both content views through TextView.setTextSize, which reads the int as sp.
        if (this.mContentTextSize != -1) {
            this.mShowAlignContent.setTextSize(this.mContentTextSize);
            this.mShowContent.setTextSize(this.mContentTextSize);
        }
        switch (this.mMode) {
            case 1:
                // 0 is View.VISIBLE.
                this.mTextInputLayout.setVisibility(0);
                // One limit drives both the counter and a LengthFilter, so with 20 both typing and
                // pasting stop at 20 characters.
                if (this.mMaxLength > 0) {
                    this.mTextInputLayout.setCounterMaxLength(this.mMaxLength);
                    this.mTextInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mMaxLength)});
                    break;
                }
                break;
            case 2:
                this.mShowAlignContent.setVisibility(0);
                this.mShowAlignContent.setText(this.mAskContent);
                break;
            case 3:
                this.mShowContent.setVisibility(0);
                this.mShowContent.setText(this.mAskContent);
                break;
        }
        // Outside taps do not close the dialog, so the user closes it with a button or the back
        // key.
        setCanceledOnTouchOutside(false);
    }

    /**
     * This String overload only stores text for the layout's title view, which initView fills; it
     * does not change the window title set through Dialog's CharSequence setTitle.
     */
    public EggDialog setTitle(String str) {
        this.mTitle = str;
        return this;
    }

    public EggDialog setLeftButtonText(String str) {
        this.mLeftButtonText = str;
        return this;
    }

    public EggDialog setRightButtonText(String str) {
        this.mRightButtonText = str;
        return this;
    }

    public EggDialog setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        return this;
    }

    /**
     * Stored as mAskContent and shown only in modes 2 and 3.
     */
    public EggDialog setShowContent(String showText) {
        this.mAskContent = showText;
        return this;
    }

    public EggDialog setShowContentTextSize(int contentTextSize) {
        this.mContentTextSize = contentTextSize;
        return this;
    }

    // Sizes the dialog to 80% of the screen width and 50% of its height
    private void setEggDialogSize(Window window) {
        if (window != null) {
            // The cast requires the dialog to be built with an Activity context.
            Activity context = (Activity) this.mContext;
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A 1080x1920 screen gives an 864x960 window; the int casts drop any fraction.
            params.width = (int) (0.8d * ((double) metrics.widthPixels));
            params.height = (int) (0.5d * ((double) metrics.heightPixels));
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void show() {
        // The size is applied after super.show, which creates the dialog and runs onCreate on the
        // first call, and it is applied again on every show.
        super.show();
        setEggDialogSize(getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                // Cancel passes null content in input mode and false in the two display modes,
                // then always dismisses.
                if (this.mlistener != null && this.mMode == 1) {
                    this.mlistener.onInPutClick(this, false, null);
                } else if (this.mlistener != null && this.mMode == 3) {
                    this.mlistener.onShowClick(this, false);
                } else if (this.mlistener != null && this.mMode == 2) {
                    this.mlistener.onShowClick(this, false);
                }
                dismiss();
                return;
            case R.id.dialog_commit:
                if (this.mlistener != null && this.mMode == 1) {
                    // Empty input keeps the earlier mContent, so the listener gets null on a first
                    // empty submit and the last non-empty text after that.
                    if (!TextUtils.isEmpty(this.mTextInputEditText.getText())) {
                        this.mContent = this.mTextInputEditText.getText().toString();
                    }
                    this.mlistener.onInPutClick(this, true, this.mContent);
                } else if (this.mlistener != null && this.mMode == 3) {
                    this.mlistener.onShowClick(this, true);
                } else if (this.mlistener != null && this.mMode == 2) {
                    this.mlistener.onShowClick(this, true);
                }
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // 4 is KEYCODE_BACK; any other key returns false and is left unconsumed.
        if (event.getKeyCode() != 4) {
            return false;
        }
        // Back reports a cancel like the left button, then always dismisses and consumes the key.
        if (this.mlistener != null && this.mMode == 1) {
            this.mlistener.onInPutClick(this, false, null);
        } else if (this.mlistener != null && this.mMode == 3) {
            this.mlistener.onShowClick(this, false);
        }
        dismiss();
        return true;
    }
}
