/*
 * Butter Knife binding for the sign-in screen. The constructor looks up each of
 * FragmentLoginSignIn's nine @BindView fields by id in the inflated view, checks its type and
 * assigns it. unbind nulls the same nine fields. It works only on a view inflated from a layout
 * that contains all nine ids.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;

public class FragmentLoginSignIn_ViewBinding implements Unbinder {
  private FragmentLoginSignIn target;

  /**
   * Runs on the UI thread. A missing id or a wrong view type throws here, with the field name in
   * the message, so nothing is left half-bound silently.
   */
  @UiThread
  public FragmentLoginSignIn_ViewBinding(FragmentLoginSignIn target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.signIn_username, "field 'mPhone'", EggTextInputEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.signIn_password, "field 'mPassword'", EggTextInputEditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.signIn_register, "field 'mRegister'", TextView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.signIn_forgetPassword, "field 'mForgetPassword'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.signIn_login, "field 'mLogin'", Button.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.bc_signin, "field 'mBackground'", ImageView.class);
    target.mMianLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_signin, "field 'mMianLayout'", ConstraintLayout.class);
    target.mQQLogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'mQQLogin'", ImageView.class);
    target.mWXLogin = Utils.findRequiredViewAsType(source, R.id.wechat_login, "field 'mWXLogin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields are, so a second unbind throws instead of
    // running again. @CallSuper means subclasses overriding this must call it.
    FragmentLoginSignIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mPassword = null;
    target.mRegister = null;
    target.mForgetPassword = null;
    target.mLogin = null;
    target.mBackground = null;
    target.mMianLayout = null;
    target.mQQLogin = null;
    target.mWXLogin = null;
  }
}
