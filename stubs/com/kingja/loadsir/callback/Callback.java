// Stand-in for LoadSir's Callback: one page state (loading, empty, error...) whose layout comes
// from onCreateView(); a tap on the page asks the reload listener to load again unless
// onReloadEvent() takes the tap.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    /** Layout resource of this page. */
    protected abstract int onCreateView();

    /** Builds the page view once for the given context; LoadLayout calls this. */
    public View obtainRootView(Context context, OnReloadListener listener) {
        if (rootView == null) {
            this.context = context;
            this.onReloadListener = listener;
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(Callback.this.context, rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /** Whether the success (content) view stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Called each time this page is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called each time this page is taken away. */
    public void onDetach() {
    }

    /** Returns true to consume a tap on the page instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once after the page view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
