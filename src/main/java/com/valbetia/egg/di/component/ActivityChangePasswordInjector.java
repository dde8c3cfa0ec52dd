/*
 * Declares the one-method contract for injecting dependencies into ActivityChangePassword.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityChangePassword;

public interface ActivityChangePasswordInjector {
  void inject(ActivityChangePassword changePassword);
}
