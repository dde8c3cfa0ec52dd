/*
 * Binds the toolbar and request list of ActivityNewFriendList by id when constructed; unbind sets
 * both fields back to null and throws if it is called a second time.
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

public class ActivityNewFriendList_ViewBinding implements Unbinder {
  private ActivityNewFriendList target;

  @UiThread
  public ActivityNewFriendList_ViewBinding(ActivityNewFriendList target, View source) {
    this.target = target;

    // Fails if the id is missing from source or the view has the wrong type.
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.egg_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_friend_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewFriendList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEggToolbar = null;
    target.mRecyclerView = null;
  }
}
