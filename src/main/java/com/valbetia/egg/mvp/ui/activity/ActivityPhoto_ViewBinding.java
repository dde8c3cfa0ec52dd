/*
 * Binds the image view and the pager of ActivityPhoto by id from the given root view, and clears
 * both in unbind. A missing or wrongly typed view makes the constructor fail. A second unbind
 * throws because target is already null.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.HackyProblematicViewGroup;

public class ActivityPhoto_ViewBinding implements Unbinder {
  private ActivityPhoto target;

  @UiThread
  public ActivityPhoto_ViewBinding(ActivityPhoto target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.mViewPage, "field 'mViewPage'", HackyProblematicViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mViewPage = null;
  }
}
