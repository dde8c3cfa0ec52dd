/*
 * Writes a supplied LoadingDialog straight into an ActivityDataCard's loadingDialog field through
 * a static setter.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ActivityDataCardMembersInjector {
  public static void injectLoadingDialog(
      ActivityDataCard instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
