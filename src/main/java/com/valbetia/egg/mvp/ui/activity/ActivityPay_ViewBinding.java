/*
 * Looks up the three views of ActivityPay by id in the given root view and stores them in the
 * activity's fields, and unbind clears them again. The constructor fails if a required view is
 * absent or has another type. unbind may run only once, since a second call finds target null and
 * throws.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityPay_ViewBinding implements Unbinder {
  private ActivityPay target;

  @UiThread
  public ActivityPay_ViewBinding(ActivityPay target, View source) {
    this.target = target;

    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.mEggToolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRecyclerAmonut = Utils.findRequiredViewAsType(source, R.id.mRecyclerAmonut, "field 'mRecyclerAmonut'", RecyclerView.class);
    target.mRecyclerWay = Utils.findRequiredViewAsType(source, R.id.mRecyclerWay, "field 'mRecyclerWay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPay target = this.target;
    // Copying target into a local lets the activity's fields be cleared after this binding has
    // dropped its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEggToolbar = null;
    target.mRecyclerAmonut = null;
    target.mRecyclerWay = null;
  }
}
