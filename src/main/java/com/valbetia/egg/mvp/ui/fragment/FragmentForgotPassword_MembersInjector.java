/*
 * An injection helper that writes the supplied LoadingDialog straight into
 * FragmentForgotPassword's loadingDialog field.
 */
package com.valbetia.egg.mvp.ui.fragment;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class FragmentForgotPassword_MembersInjector {
  public static void injectLoadingDialog(
      FragmentForgotPassword instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
