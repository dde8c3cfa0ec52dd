/*
 * Declares the one-method contract for injecting dependencies into ActivityCommentOrReplyActivity.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;

public interface ActivityCommentOrReplyInjector {
  void inject(ActivityCommentOrReplyActivity comment);
}
