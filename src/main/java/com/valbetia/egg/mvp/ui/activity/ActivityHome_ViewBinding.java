/*
 * Wires the home screen's views into ActivityHome: the constructor finds eight views by id inside
 * the given source view and stores each one in the matching field of the target. unbind sets those
 * fields back to null. The binding holds its target reference from construction until unbind, and
 * unbind is the only call that clears it, so it can run once.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityHome_ViewBinding implements Unbinder {
  private ActivityHome target;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target, View source) {
    this.target = target;

    // Every lookup is required. The quoted field description names the field when the id is
    // missing from the layout or the view found there has another type.
    target.mNewsImageView = Utils.findRequiredViewAsType(source, R.id.news, "field 'mNewsImageView'", ImageView.class);
    target.mContactsImageView = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContactsImageView'", ImageView.class);
    target.mFindImageView = Utils.findRequiredViewAsType(source, R.id.find, "field 'mFindImageView'", ImageView.class);
    target.mHollowImageView = Utils.findRequiredViewAsType(source, R.id.hollow, "field 'mHollowImageView'", ImageView.class);
    target.mTopicImageView = Utils.findRequiredViewAsType(source, R.id.topic, "field 'mTopicImageView'", ImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mUnReadMessageTextView = Utils.findRequiredViewAsType(source, R.id.unread_message, "field 'mUnReadMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHome target = this.target;
    // A second unbind call fails here, because the first call already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsImageView = null;
    target.mContactsImageView = null;
    target.mFindImageView = null;
    target.mHollowImageView = null;
    target.mTopicImageView = null;
    target.mDrawerLayout = null;
    target.mEggToolbar = null;
    target.mUnReadMessageTextView = null;
  }
}
