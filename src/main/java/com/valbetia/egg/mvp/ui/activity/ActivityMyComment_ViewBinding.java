/*
 * Binds the six views of ActivityMyComment by id when constructed and assigns them straight into
 * the activity's fields; unbind sets those fields back to null and can succeed only once.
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

public class ActivityMyComment_ViewBinding implements Unbinder {
  private ActivityMyComment target;

  @UiThread
  public ActivityMyComment_ViewBinding(ActivityMyComment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has the wrong
    // type; the quoted field name appears in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", EggToolbar.class);
    target.mCommentMe = Utils.findRequiredViewAsType(source, R.id.commentMe, "field 'mCommentMe'", TextView.class);
    target.mMyComment = Utils.findRequiredViewAsType(source, R.id.myComment, "field 'mMyComment'", TextView.class);
    target.mReplyMe = Utils.findRequiredViewAsType(source, R.id.replyMe, "field 'mReplyMe'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyComment target = this.target;
    // The first unbind clears target, so any later call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mCommentMe = null;
    target.mMyComment = null;
    target.mReplyMe = null;
    target.mRecycler = null;
  }
}
