/*
 * Connects the views of the phone-editing layout to the fields of ActivityEditPhone, and
 * disconnects them later. The constructor looks up each field's view by id inside the given root
 * view and stores it straight into the activity. unbind() sets the same fields back to null. The
 * two methods must stay in step: a field bound in one should be cleared in the other, and unbind()
 * can run only once per binding.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityEditPhone_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(), and null afterwards; that null is how a second
   * unbind() call is detected.
   */
  private ActivityEditPhone target;

  /**
   * Each lookup fails with an exception if source lacks the id or the view is not of the stated
   * class, so the layout must hold all eleven ids. The quoted field name is used only in that
   * error message.
   */
  @UiThread
  public ActivityEditPhone_ViewBinding(ActivityEditPhone target, View source) {
    this.target = target;

    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.edit_phone_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.user_user_phone_edit, "field 'mPhone'", EggTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPassword'", EggTextInputEditText.class);
    target.mPictureCodeEdit = Utils.findRequiredViewAsType(source, R.id.picture_code_edit, "field 'mPictureCodeEdit'", EggTextInputEditText.class);
    target.mSMSCode = Utils.findRequiredViewAsType(source, R.id.phone_code_edit, "field 'mSMSCode'", EggTextInputEditText.class);
    target.mPictureImagve = Utils.findRequiredViewAsType(source, R.id.picture_code, "field 'mPictureImagve'", ImageView.class);
    target.mSMSButton = Utils.findRequiredViewAsType(source, R.id.phone_code_button, "field 'mSMSButton'", Button.class);
    target.mEnterButton = Utils.findRequiredViewAsType(source, R.id.edit_enter, "field 'mEnterButton'", Button.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.activity_edit_phone_main_layout, "field 'mMainLayout'", ConstraintLayout.class);
    target.mPictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'mPictureLayout'", LinearLayout.class);
    target.mSMSLayout = Utils.findRequiredViewAsType(source, R.id.sms_layout, "field 'mSMSLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeated call throws instead of touching the activity again.
    ActivityEditPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these views in ActivityEditPhone throws
    // NullPointerException.
    target.mEggToolbar = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mPictureCodeEdit = null;
    target.mSMSCode = null;
    target.mPictureImagve = null;
    target.mSMSButton = null;
    target.mEnterButton = null;
    target.mMainLayout = null;
    target.mPictureLayout = null;
    target.mSMSLayout = null;
  }
}
