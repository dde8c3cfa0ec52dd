/*
 * Connects ActivitySetting's @BindView fields to views found inside a source view, and clears them
 * again on unbind. The constructor fills every field from its resource id. unbind drops the
 * activity reference and then nulls the same fields, and it can be called only once.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivitySetting_ViewBinding implements Unbinder {
  private ActivitySetting target;

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target, View source) {
    // The activity is kept so that unbind can reach the same fields later.
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is missing from the layout or the view
    // has the wrong type. The quoted field name is used in that error message.
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.eggToolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mChangePassword = Utils.findRequiredViewAsType(source, R.id.changePassword, "field 'mChangePassword'", TextView.class);
    target.mMessageNotification = Utils.findRequiredViewAsType(source, R.id.message_notification, "field 'mMessageNotification'", TextView.class);
    target.mAboutProgram = Utils.findRequiredViewAsType(source, R.id.about_program, "field 'mAboutProgram'", TextView.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", TextView.class);
    target.mAbortProgram = Utils.findRequiredViewAsType(source, R.id.abort_program, "field 'mAbortProgram'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.swicth_status, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySetting target = this.target;
    // A second unbind call finds target null and throws, because the reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field stops the activity from holding the views after unbinding.
    target.mEggToolbar = null;
    target.mChangePassword = null;
    target.mMessageNotification = null;
    target.mAboutProgram = null;
    target.mFeedback = null;
    target.mAbortProgram = null;
    target.mSwitchButton = null;
  }
}
