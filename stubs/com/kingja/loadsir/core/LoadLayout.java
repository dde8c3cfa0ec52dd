// Stand-in for LoadSir's LoadLayout: a FrameLayout holding the success (content) view and, above
// it, the view of the page callback shown at the moment.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener,
               List<Class<? extends Callback>> callbackTypes) {
        super(context);
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        for (Class<? extends Callback> type : callbackTypes) {
            callbacks.put(type, newCallback(type));
        }
        if (successView != null) {
            addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Builds each page from its class's no-argument constructor, so fields set on the instance
     * passed to addCallback are not carried over; LoadSir instead gives each layout a copy of that
     * instance.
     */
    private static Callback newCallback(Class<? extends Callback> type) {
        try {
            return type.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create LoadSir callback " + type.getName(), e);
        }
    }

    void show(final Class<? extends Callback> type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    show(type);
                }
            });
            return;
        }
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException("LoadSir callback not added: " + type.getName());
        }
        if (callback == current) {
            return;
        }
        detachCurrent();
        View view = callback.obtainRootView(getContext(), onReloadListener);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (successView != null) {
            successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        }
        current = callback;
        callback.onAttach(getContext(), view);
    }

    void showSuccess() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    showSuccess();
                }
            });
            return;
        }
        detachCurrent();
        if (successView != null) {
            successView.setVisibility(View.VISIBLE);
        }
    }

    private void detachCurrent() {
        if (current == null) {
            return;
        }
        removeView(current.obtainRootView(getContext(), onReloadListener));
        current.onDetach();
        current = null;
    }
}
