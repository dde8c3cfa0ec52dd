/*
 * Binds the save and add buttons, both tag flow layouts, the tips text and the toolbar of
 * ActivityLabel by id, so these fields are set before initData uses them. unbind nulls all six
 * fields. It first drops its own target reference, so any later unbind call throws instead of
 * running twice.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.flexboxlib.widget.TagFlowLayout;

public class ActivityLabel_ViewBinding implements Unbinder {
  private ActivityLabel target;

  @UiThread
  public ActivityLabel_ViewBinding(ActivityLabel target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the layout lacks the id or the view
    // found has another type.
    target.mSaveUserLabel = Utils.findRequiredViewAsType(source, R.id.save_user_label, "field 'mSaveUserLabel'", TextView.class);
    target.mAddUserLabel = Utils.findRequiredViewAsType(source, R.id.add_user_label, "field 'mAddUserLabel'", TextView.class);
    target.mSystemLabelLayout = Utils.findRequiredViewAsType(source, R.id.flex_system_label, "field 'mSystemLabelLayout'", TagFlowLayout.class);
    target.mUserLabelLayout = Utils.findRequiredViewAsType(source, R.id.flex_user_label, "field 'mUserLabelLayout'", TagFlowLayout.class);
    target.mUserLabelTips = Utils.findRequiredViewAsType(source, R.id.user_label_tips, "field 'mUserLabelTips'", TextView.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.label_toolbar, "field 'mEggToolbar'", EggToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLabel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so afterwards the binding keeps no activity.
    this.target = null;

    target.mSaveUserLabel = null;
    target.mAddUserLabel = null;
    target.mSystemLabelLayout = null;
    target.mUserLabelLayout = null;
    target.mUserLabelTips = null;
    target.mEggToolbar = null;
  }
}
