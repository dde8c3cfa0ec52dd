package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivitySetting;

/**
 * This is the contract for filling an ActivitySetting instance's injected members.
 */
public interface ActivitySettingComponent {
  void inject(ActivitySetting activitySetting);
}
