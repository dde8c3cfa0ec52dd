/*
 * Assigns a LoadingDialog into an ActivityCommentOrReplyActivity's loadingDialog field through one
 * static setter.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class ActivityCommentOrReplyActivityMembersInjector
    {
  public static void injectLoadingDialog(
      ActivityCommentOrReplyActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
