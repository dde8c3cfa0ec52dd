package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityWelcome;

/**
 * This is the contract for filling an ActivityWelcome instance's injected members.
 */
public interface ActivityWelcomeComponent {
  void inject(ActivityWelcome activityWelcome);
}
