/*
 * Connects the six views of the change-password layout to the matching ActivityChangePassword
 * fields and releases them on unbind. The constructor must run on the UI thread with the inflated
 * root as source. unbind clears the stored target first, so a second unbind throws.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityChangePassword_ViewBinding implements Unbinder {
  private ActivityChangePassword target;

  @UiThread
  public ActivityChangePassword_ViewBinding(ActivityChangePassword target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the id is absent or the view
    // is not of the requested class.
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.activity_change_password_Toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.activity_change_password_btn, "field 'mButton'", Button.class);
    target.mNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new_password_layout, "field 'mNewPasswordLayout'", ConstraintLayout.class);
    target.mOldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.activity_change_password_old_password_editText, "field 'mOldPasswordEdit'", TextInputEditText.class);
    target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new_password_editText, "field 'mNewPasswordEdit'", TextInputEditText.class);
    target.mEnterNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new_password_again_editText, "field 'mEnterNewPasswordEdit'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityChangePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above; clearing
    // the fields lets the activity drop its view references.
    this.target = null;

    target.mEggToolbar = null;
    target.mButton = null;
    target.mNewPasswordLayout = null;
    target.mOldPasswordEdit = null;
    target.mNewPasswordEdit = null;
    target.mEnterNewPasswordEdit = null;
  }
}
