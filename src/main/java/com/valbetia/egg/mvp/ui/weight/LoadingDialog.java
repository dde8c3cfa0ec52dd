/*
 * A loading dialog in the KProgressHUD style with an optional message line. The message view is
 * hidden on every dismiss and shown again only when setText is called, so a message from one
 * showing does not carry over to the next. A down touch event is reported as unhandled.
 */
package com.valbetia.egg.mvp.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valbetia.egg.R;

public class LoadingDialog extends Dialog {

    private TextView mTextView;

    public LoadingDialog(@NonNull Context context) {
        super(context,R.style.KProgressHUD);
        setContentView(R.layout.loading_dialog);
        mTextView = findViewById(android.R.id.message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hidden after dismissal so a later show() without setText displays no message.
        mTextView.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A down event returns false without reaching Dialog's own touch handling; every other
        // action goes to the default.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setText(String text){
        if(mTextView != null){
            mTextView.setText(text);
            mTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setText(int text){
        if(mTextView != null){
            mTextView.setText(text);
            mTextView.setVisibility(View.VISIBLE);
        }
    }
}
