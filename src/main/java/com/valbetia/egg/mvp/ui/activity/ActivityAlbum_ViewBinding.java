/*
 * Attaches the album screen's toolbar and recycler view to an ActivityAlbum instance and detaches
 * them again. The constructor fills both fields from a root view, and unbind clears them; unbind
 * may run only once per binding.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityAlbum_ViewBinding implements Unbinder {
  private ActivityAlbum target;

  @UiThread
  public ActivityAlbum_ViewBinding(ActivityAlbum target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another class.
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.activity_album_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_album_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEggToolbar = null;
    target.mRecyclerView = null;
  }
}
