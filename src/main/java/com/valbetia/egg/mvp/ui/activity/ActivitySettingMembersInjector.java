/*
 * Stores a given LoadingDialog into an ActivitySetting's loadingDialog field with one static
 * assignment.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ActivitySettingMembersInjector {
  public static void injectLoadingDialog(ActivitySetting instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
