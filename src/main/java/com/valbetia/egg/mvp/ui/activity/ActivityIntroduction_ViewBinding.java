/*
 * Binds the pager and the dot row of ActivityIntroduction by id from the source view, and unbind
 * nulls both fields again. The second unbind finds the stored target already null and throws.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class ActivityIntroduction_ViewBinding implements Unbinder {
  private ActivityIntroduction target;

  @UiThread
  public ActivityIntroduction_ViewBinding(ActivityIntroduction target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // initDots reads this layout's children, so it must be bound first.
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.dots_ly, "field 'mDotsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityIntroduction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mDotsLayout = null;
  }
}
