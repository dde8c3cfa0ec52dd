/*
 * Connects ActivityTeam's list, refresh layout and toolbar fields to views in a source view, and
 * nulls them again on unbind. unbind can be called once only.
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

public class ActivityTeam_ViewBinding implements Unbinder {
  private ActivityTeam target;

  @UiThread
  public ActivityTeam_ViewBinding(ActivityTeam target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or its view has another type. The quoted field name
    // is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamMemberList, "field 'mRecyclerView'", RecyclerView.class);
    target.mEasyRefresh = Utils.findRequiredViewAsType(source, R.id.easyRefresh, "field 'mEasyRefresh'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.teamToolbar, "field 'mEggToolbar'", EggToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTeam target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mRecyclerView = null;
    target.mEasyRefresh = null;
    target.mEggToolbar = null;
  }
}
