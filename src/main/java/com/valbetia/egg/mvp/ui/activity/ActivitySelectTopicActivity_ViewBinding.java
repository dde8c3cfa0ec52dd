/*
 * Binds ActivitySelectTopicActivity's toolbar, refresh layout and list fields by id, failing on a
 * missing or mistyped view. unbind nulls them once and throws if called again.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivitySelectTopicActivity_ViewBinding implements Unbinder {
    private ActivitySelectTopicActivity target;

    @UiThread
    public ActivitySelectTopicActivity_ViewBinding(ActivitySelectTopicActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_topic_toolbar, "field 'mToolbar'", EggToolbar.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.rl_activity_topic, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_activity_topic, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitySelectTopicActivity target = this.target;
        // A second unbind fails here rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
