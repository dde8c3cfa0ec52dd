/*
 * Looks up the six views of ActivityMyPost by id when constructed and writes them into the
 * activity's fields; unbind sets those fields back to null and works only once.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityMyPost_ViewBinding implements Unbinder {
  private ActivityMyPost target;

  @UiThread
  public ActivityMyPost_ViewBinding(ActivityMyPost target, View source) {
    this.target = target;

    // Fails if the id is missing from source or the view has the wrong type; the quoted field name
    // goes into that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mypost_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mypost_toolbar, "field 'mToolbar'", EggToolbar.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'mPass'", TextView.class);
    target.mReview = Utils.findRequiredViewAsType(source, R.id.review, "field 'mReview'", TextView.class);
    target.mFailed = Utils.findRequiredViewAsType(source, R.id.failed, "field 'mFailed'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mypost_recyclerView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyPost target = this.target;
    // The first unbind clears target, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mPass = null;
    target.mReview = null;
    target.mFailed = null;
    target.mRecycler = null;
  }
}
