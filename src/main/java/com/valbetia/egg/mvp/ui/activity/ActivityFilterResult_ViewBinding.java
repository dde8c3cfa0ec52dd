/*
 * Binds the toolbar and recycler view of the filter result layout to ActivityFilterResult's
 * fields, and nulls them in unbind(). A missing id or a wrong class makes the constructor throw.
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

public class ActivityFilterResult_ViewBinding implements Unbinder {
  private ActivityFilterResult target;

  @UiThread
  public ActivityFilterResult_ViewBinding(ActivityFilterResult target, View source) {
    this.target = target;

    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.filter_result_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated call finds null and throws IllegalStateException.
    ActivityFilterResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEggToolbar = null;
    target.mRecyclerView = null;
  }
}
