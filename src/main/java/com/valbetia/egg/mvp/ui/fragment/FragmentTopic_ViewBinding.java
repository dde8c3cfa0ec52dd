/*
 * Binds FragmentTopic's six view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and assigns it with a type check; unbind nulls the same
 * fields and may run only once per binding.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;

public class FragmentTopic_ViewBinding implements Unbinder {
  private FragmentTopic target;

  @UiThread
  public FragmentTopic_ViewBinding(FragmentTopic target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has another type, so the layout must contain all six ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.topic_photo, "field 'mPhoto'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.topic_header_title, "field 'mTitle'", TextView.class);
    target.mClickNew = Utils.findRequiredViewAsType(source, R.id.topic_new, "field 'mClickNew'", TextView.class);
    target.mClickHot = Utils.findRequiredViewAsType(source, R.id.topic_hot, "field 'mClickHot'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTopic target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPhoto = null;
    target.mTitle = null;
    target.mClickNew = null;
    target.mClickHot = null;
    target.mRecyclerView = null;
  }
}
