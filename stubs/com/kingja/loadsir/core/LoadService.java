// Stand-in for LoadSir's LoadService: puts a LoadLayout where the target view was (the target
// moves inside it) and switches the shown page.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener listener, List<Class<? extends Callback>> callbacks,
                Class<? extends Callback> defaultCallback) {
        ViewGroup parent;
        View content;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
            if (parent == null) {
                throw new IllegalArgumentException("LoadSir target view has no parent");
            }
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View: " + target);
        }
        int index = 0;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (content != null) {
            index = parent.indexOfChild(content);
            params = content.getLayoutParams();
            parent.removeView(content);
        }
        loadLayout = new LoadLayout(parent.getContext(), content, listener, callbacks);
        parent.addView(loadLayout, index, params);
        if (defaultCallback != null) {
            loadLayout.show(defaultCallback);
        } else {
            loadLayout.showSuccess();
        }
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }
}
