/*
 * LoadSir callback for the error state. It inflates its layout and, each time it is attached,
 * wires the layout's back button to finish the hosting Activity; the other overrides only defer to
 * Callback.
 */
package com.valbetia.egg.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.valbetia.egg.R;

public class CallbackError extends Callback {
    @Override protected int onCreateView() {
        return R.layout.egg_layout_callback_error;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override public void onAttach(Context context, View view){
        // The context passed here must be an Activity, because the click listener casts it to
        // finish the screen.
        super.onAttach(context, view);
        ((TextView)view.findViewById(R.id.btn_back_error)).setOnClickListener(new CallbackErrorClickListener(this, context));
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override protected boolean onReloadEvent(Context context, View view) {
        return super.onReloadEvent(context, view);
    }
}
