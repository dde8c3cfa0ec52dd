/*
 * Binds the record list and the toolbar of ActivityDrawCashRecord from its layout, and nulls them
 * on unbind. A second unbind throws because the target reference has already been cleared.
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

public class ActivityDrawCashRecord_ViewBinding implements Unbinder {
  private ActivityDrawCashRecord target;

  @UiThread
  public ActivityDrawCashRecord_ViewBinding(ActivityDrawCashRecord target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has another type, so a layout mismatch
    // fails here instead of leaving null fields.
    target.mRecyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.record_rv_content, "field 'mRecyclerViewRecord'", RecyclerView.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.record_toolbar, "field 'mEggToolbar'", EggToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDrawCashRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewRecord = null;
    target.mEggToolbar = null;
  }
}
