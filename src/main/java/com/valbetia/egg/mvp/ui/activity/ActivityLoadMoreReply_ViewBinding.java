/*
 * Binds the reply-list screen's views. The constructor looks up each required view in source by id
 * and assigns it to the matching field of the activity, and unbind clears those fields again. Each
 * binding instance can be unbound only once.
 */
package com.valbetia.egg.mvp.ui.activity;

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
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLoadMoreReply_ViewBinding implements Unbinder {
  /**
   * Held from the constructor until unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private ActivityLoadMoreReply activity;

  @UiThread
  public ActivityLoadMoreReply_ViewBinding(ActivityLoadMoreReply activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.load_more_reply_toolbar, "field 'mToolBar'", EggToolbar.class);
    activity.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    activity.mAvatar = Utils.findRequiredViewAsType(source, R.id.cim_csp_avatar, "field 'mAvatar'", CircleImageView.class);
    activity.mName = Utils.findRequiredViewAsType(source, R.id.tv_csp_name, "field 'mName'", TextView.class);
    activity.mSex = Utils.findRequiredViewAsType(source, R.id.iv_csp_sex, "field 'mSex'", ImageView.class);
    activity.mTime = Utils.findRequiredViewAsType(source, R.id.tv_csp_time, "field 'mTime'", TextView.class);
    activity.mContent = Utils.findRequiredViewAsType(source, R.id.tv_csp_content, "field 'mContent'", TextView.class);
    activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLoadMoreReply target = this.activity;
    // A second call throws, because the reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.mToolBar = null;
    target.mRefresh = null;
    target.mAvatar = null;
    target.mName = null;
    target.mSex = null;
    target.mTime = null;
    target.mContent = null;
    target.mRecycler = null;
  }
}
