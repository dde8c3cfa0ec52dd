/*
 * Full-screen popup holding two action buttons and a cancel button from popup_photo, shown at the
 * bottom of a root view. Each tap is reported to an OnButtonListener as 1, 2 or 3. The view is
 * inflated in the constructor, but buttons, optional titles and window settings are applied only
 * in show, so setTitleList must come first. Only cancel dismisses the window itself; for 1 and 2
 * the listener must dismiss it.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.valbetia.egg.R;

public class ButtonPopWindow extends PopupWindow implements View.OnClickListener {
    private Button mAlbumSelectButton;
    private Button mCancelButton;
    private Context mContext;
    private OnButtonListener mOnButtonListener;
    private Button mPhotographButton;
    private String[] mTitle;
    private View mView;

    public interface OnButtonListener {
        void onClick(PopupWindow popupWindow, int i);
    }

    public ButtonPopWindow(Context context, OnButtonListener listener) {
        this.mContext = context;
        this.mView = LayoutInflater.from(context).inflate(R.layout.popup_photo, null);
        this.mOnButtonListener = listener;
    }

    private void initPopWindow() {
        setOutsideTouchable(true);
        // Dismiss when touched above the button panel
        this.mView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is compared with pop_layout's bottom edge in the root's coordinates.
                // With that edge at 1800 px, a finger lifted at y 600 dismisses the popup. 1 is
                // ACTION_UP, and returning true consumes every touch the buttons do not take.
                int height = ButtonPopWindow.this.mView.findViewById(R.id.pop_layout).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == 1 && y < height) {
                    ButtonPopWindow.this.dismiss();
                }
                return true;
            }
        });
        setContentView(this.mView);
        // -1 is MATCH_PARENT on both sides, so the window and its ColorDrawable background, an
        // ARGB int, cover the whole screen and take outside taps.
        setHeight(-1);
        setWidth(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.AnimationPreview);
    }

    private void initView() {
        this.mPhotographButton = (Button) this.mView.findViewById(R.id.photo_to);
        this.mAlbumSelectButton = (Button) this.mView.findViewById(R.id.select_from_album);
        this.mCancelButton = (Button) this.mView.findViewById(R.id.cancel);
        // A titles array needs at least two entries: index 0 labels the first button and index 1
        // the second; the cancel label is never changed.
        if (this.mTitle != null) {
            this.mPhotographButton.setText(this.mTitle[0]);
            this.mAlbumSelectButton.setText(this.mTitle[1]);
        }
        this.mPhotographButton.setOnClickListener(this);
        this.mAlbumSelectButton.setOnClickListener(this);
        this.mCancelButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel notifies first and then dismisses, so the listener still gets the live
                // window.
                this.mOnButtonListener.onClick(this, 3);
                dismiss();
                return;
            case R.id.photo_to:
                this.mOnButtonListener.onClick(this, 1);
                return;
            case R.id.select_from_album:
                this.mOnButtonListener.onClick(this, 2);
                return;
            default:
                return;
        }
    }

    public ButtonPopWindow setTitleList(String[] titles) {
        this.mTitle = titles;
        return this;
    }

    public ButtonPopWindow show(View root) {
        initView();
        initPopWindow();
        // 80 is Gravity.BOTTOM, so the window is placed at the bottom of root's window with no
        // offset.
        showAtLocation(root, 80, 0, 0);
        return this;
    }
}
