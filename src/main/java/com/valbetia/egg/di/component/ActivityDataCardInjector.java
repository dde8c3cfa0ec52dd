/*
 * Declares the one-method contract for injecting dependencies into an ActivityDataCard.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;

public interface ActivityDataCardInjector {
  void inject(ActivityDataCard dataCard);
}
