/*
 * Butter Knife binding that looks up the refresh layout and the list by id in the inflated view
 * and assigns them to FragmentHollow's @BindView fields. unbind clears both fields again.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;

public class FragmentHollow_ViewBinding implements Unbinder {
  private FragmentHollow target;

  @UiThread
  public FragmentHollow_ViewBinding(FragmentHollow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_hollow_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_hollow_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHollow target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
