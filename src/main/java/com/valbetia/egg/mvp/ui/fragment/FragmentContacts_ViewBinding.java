/*
 * Connects FragmentContacts to its layout: the constructor looks up the refresh layout and the
 * recycler view by id and assigns them to the fragment's fields, and unbind nulls both fields
 * again.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valbetia.egg.R;

public class FragmentContacts_ViewBinding implements Unbinder {
  private FragmentContacts target;

  @UiThread
  public FragmentContacts_ViewBinding(FragmentContacts target, View source) {
    this.target = target;

    // The lookup throws with the quoted field name if the id is missing or the view has a
    // different class, so a layout mismatch fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContacts target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
