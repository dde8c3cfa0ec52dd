/*
 * Binds WXEntryActivity's popup anchor layout from the inflated view tree and clears that
 * reference on unbind.
 */
package com.valbetia.egg.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class WXEntryActivity_ViewBinding implements Unbinder {
  private WXEntryActivity activity;

  @UiThread
  public WXEntryActivity_ViewBinding(WXEntryActivity activity, View source) {
    this.activity = activity;

    // Throws if the view tree has no layout_login_pop view or if that view is not a
    // ConstraintLayout.
    activity.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_login_pop, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXEntryActivity activity = this.activity;
    // Because the activity reference is nulled below, a second unbind call throws instead of
    // silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mLayout = null;
  }
}
