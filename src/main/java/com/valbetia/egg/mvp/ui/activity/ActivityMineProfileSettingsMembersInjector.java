/*
 * Static setters that place a LoadingDialog and a Gson instance directly into fields of an
 * ActivityMineProfileSettings; each setter only assigns the given reference, with no checks.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ActivityMineProfileSettingsMembersInjector {
  public static void injectLoadingDialog(
      ActivityMineProfileSettings instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectGson(ActivityMineProfileSettings instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }
}
