/*
 * Declares the one-method contract for injecting dependencies into an ActivityAbout.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityAbout;

public interface ActivityAboutInjector {
  void inject(ActivityAbout activityAbout);
}
