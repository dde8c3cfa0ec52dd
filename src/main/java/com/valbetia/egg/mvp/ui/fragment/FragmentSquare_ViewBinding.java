/*
 * Binds FragmentSquare's refresh layout and RecyclerView fields from a root view and clears them
 * on unbind. A second unbind throws IllegalStateException, because the target is cleared on the
 * first call.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class FragmentSquare_ViewBinding implements Unbinder {
    private FragmentSquare target;

    @UiThread
    public FragmentSquare_ViewBinding(FragmentSquare target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so both views
        // must exist in the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_square_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_square_refreshlayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local before being nulled, so the views can still be cleared
        // through it.
        FragmentSquare target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
