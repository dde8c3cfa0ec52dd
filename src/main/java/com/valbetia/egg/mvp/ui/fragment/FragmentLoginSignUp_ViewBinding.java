/*
 * Binds FragmentLoginSignUp's nine view fields to the inflated layout. The constructor looks up
 * each view by id in source, and ButterKnife's findRequiredViewAsType throws if the view is
 * missing or has the wrong type. unbind sets those same fields to null and can run only once.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class FragmentLoginSignUp_ViewBinding implements Unbinder {
  /**
   * Target fragment, set to null by unbind so a second unbind can be detected.
   */
  private FragmentLoginSignUp target;

  @UiThread
  public FragmentLoginSignUp_ViewBinding(FragmentLoginSignUp target, View source) {
    this.target = target;

    // The string argument names the field in the exception message if the lookup fails.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mPhone'", EggTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mPassword'", EggTextInputEditText.class);
    target.mSMSCode = Utils.findRequiredViewAsType(source, R.id.now_text, "field 'mSMSCode'", EggTextInputEditText.class);
    target.mPictureCodeEdit = Utils.findRequiredViewAsType(source, R.id.picture_text, "field 'mPictureCodeEdit'", EggTextInputEditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.into_register_button, "field 'mRegister'", Button.class);
    target.mGetSMSCode = Utils.findRequiredViewAsType(source, R.id.get_text_button, "field 'mGetSMSCode'", Button.class);
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.egg_main_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mPictureCodeImage = Utils.findRequiredViewAsType(source, R.id.picture_image, "field 'mPictureCodeImage'", ImageView.class);
    target.mMianLayout = Utils.findRequiredViewAsType(source, R.id.egg_main_swipeback_layout, "field 'mMianLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLoginSignUp target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mPassword = null;
    target.mSMSCode = null;
    target.mPictureCodeEdit = null;
    target.mRegister = null;
    target.mGetSMSCode = null;
    target.mEggToolbar = null;
    target.mPictureCodeImage = null;
    target.mMianLayout = null;
  }
}
