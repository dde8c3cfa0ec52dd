/*
 * Butter Knife binding for ActivityConversation. The constructor looks up the required toolbar by
 * id and assigns it to mEggToolbar. unbind clears that field and the stored activity reference.
 */
package com.valbetia.egg.conversationPart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityConversation_ViewBinding implements Unbinder {
  private ActivityConversation activity;

  @UiThread
  public ActivityConversation_ViewBinding(ActivityConversation activity, View view) {
    this.activity = activity;

    // Throws if no view with this id exists or if the view is not an EggToolbar.
    activity.mEggToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_conversation, "field 'mEggToolbar'", EggToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityConversation activity = this.activity;
    // A second unbind throws because the first call already set activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mEggToolbar = null;
  }
}
