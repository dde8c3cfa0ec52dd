// Stand-in for the IM kit's RongExtension: the input bar under a conversation, a text field and a
// send button, built in code.
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.utilities.RongUtils;

public class RongExtension extends LinearLayout {
    private EditText input;
    private OnSendListener onSendListener;

    public RongExtension(Context context) {
        super(context);
        build(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    /**
     * Builds only a text field and a send button, where the kit's RongExtension also offers voice
     * input, emoji and a plugin panel.
     */
    private void build(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = RongUtils.dip2px(6);
        setPadding(padding, padding, padding, padding);
        input = new EditText(context);
        input.setMaxLines(4);
        addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(view -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text.trim()) && onSendListener != null) {
                onSendListener.onSend(text);
                input.setText("");
            }
        });
        addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    public interface OnSendListener {
        void onSend(String text);
    }
}
