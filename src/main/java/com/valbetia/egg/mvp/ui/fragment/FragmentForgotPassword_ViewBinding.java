/*
 * Connects FragmentForgotPassword to its layout: the constructor looks up the eleven views the
 * fragment declares with @BindView and assigns them to its fields, and unbind nulls those same
 * eleven fields.
 */
package com.valbetia.egg.mvp.ui.fragment;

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

public class FragmentForgotPassword_ViewBinding implements Unbinder {
  private FragmentForgotPassword target;

  @UiThread
  public FragmentForgotPassword_ViewBinding(FragmentForgotPassword target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the inflated layout
    // or the view has a different class, so a layout change that renames or retypes a view fails
    // at bind time rather than at first use.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EggTextInputEditText.class);
    target.mSMSCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mSMSCode'", EggTextInputEditText.class);
    target.mPictureCodeEdit = Utils.findRequiredViewAsType(source, R.id.picture_code_edit, "field 'mPictureCodeEdit'", EggTextInputEditText.class);
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'mEnter'", Button.class);
    // This button gets no click listener in the fragment; it is handed out through
    // getSubmitButton.
    target.mGetSMSCode = Utils.findRequiredViewAsType(source, R.id.get_SMScode, "field 'mGetSMSCode'", Button.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.eggtoolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mPictureCodeImage = Utils.findRequiredViewAsType(source, R.id.picture_code_image, "field 'mPictureCodeImage'", ImageView.class);
    target.mMianLayout = Utils.findRequiredViewAsType(source, R.id.mian_layout, "field 'mMianLayout'", ConstraintLayout.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EggTextInputEditText.class);
    target.mEnterNewPassword = Utils.findRequiredViewAsType(source, R.id.enter_new_password, "field 'mEnterNewPassword'", EggTextInputEditText.class);
    target.mNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'mNewPasswordLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentForgotPassword target = this.target;
    // The target is cleared before its fields are, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that touches any of these views gets null references.
    target.mPhone = null;
    target.mSMSCode = null;
    target.mPictureCodeEdit = null;
    target.mEnter = null;
    target.mGetSMSCode = null;
    target.mEggToolbar = null;
    target.mPictureCodeImage = null;
    target.mMianLayout = null;
    target.mNewPassword = null;
    target.mEnterNewPassword = null;
    target.mNewPasswordLayout = null;
  }
}
