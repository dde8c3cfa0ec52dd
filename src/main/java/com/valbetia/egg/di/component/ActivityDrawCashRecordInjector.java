/*
 * Declares the one-method contract for injecting dependencies into ActivityDrawCashRecord.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityDrawCashRecord;

public interface ActivityDrawCashRecordInjector {
  void inject(ActivityDrawCashRecord activityDrawCashRecord);
}
