/*
 * Connects ActivityTopicContent's header, toolbar, refresh layout, list and footer fields to views
 * in a source view, and nulls them again on unbind. unbind can be called once only.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;

public class ActivityTopicContent_ViewBinding implements Unbinder {
  private ActivityTopicContent target;

  @UiThread
  public ActivityTopicContent_ViewBinding(ActivityTopicContent target, View source) {
    // The activity is kept so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup fails if its id is missing or its view has another type. The quoted field name
    // is used in that error message.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBgImage'", ImageView.class);
    target.mBgTitle = Utils.findRequiredViewAsType(source, R.id.background_title, "field 'mBgTitle'", TextView.class);
    target.mBgContent = Utils.findRequiredViewAsType(source, R.id.background_content, "field 'mBgContent'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_content_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Bound as a plain ViewGroup. initStatusBar only needs its layout parameters, which it casts
    // itself.
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", ViewGroup.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.topic_container, "field 'mFooter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTopicContent target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view stops the activity from holding its views after unbinding.
    target.mBgImage = null;
    target.mBgTitle = null;
    target.mBgContent = null;
    target.mToolbar = null;
    target.mBack = null;
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mAppBarLayout = null;
    target.mTitleContainer = null;
    target.mFooter = null;
  }
}
