/*
 * Binds ActivityAbout's five view fields to views found by id in a source view, and nulls them
 * again on unbind. The constructor binds once, and unbind may be called only once after it.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityAbout_ViewBinding implements Unbinder {
  private ActivityAbout target;

  @UiThread
  public ActivityAbout_ViewBinding(ActivityAbout target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type, so a layout change fails at bind time rather than later.
    target.mUpdateType = Utils.findRequiredViewAsType(source, R.id.update_type, "field 'mUpdateType'", TextView.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.egg_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.terms_layout, "field 'mRelativeLayout'", ConstraintLayout.class);
    target.mTerms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'mTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAbout target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateType = null;
    target.mVersionName = null;
    target.mEggToolbar = null;
    target.mRelativeLayout = null;
    target.mTerms = null;
  }
}
