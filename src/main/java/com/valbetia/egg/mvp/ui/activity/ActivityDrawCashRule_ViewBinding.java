/*
 * Binds the question list of ActivityDrawCashRule and nulls it on unbind. findRequiredViewAsType
 * throws when rv_list_qa is missing or is not a RecyclerView, and a second unbind throws because
 * the target has already been cleared.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class ActivityDrawCashRule_ViewBinding implements Unbinder {
  private ActivityDrawCashRule target;

  @UiThread
  public ActivityDrawCashRule_ViewBinding(ActivityDrawCashRule target, View source) {
    this.target = target;

    target.mRecyclerQA = Utils.findRequiredViewAsType(source, R.id.rv_list_qa, "field 'mRecyclerQA'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDrawCashRule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerQA = null;
  }
}
