/*
 * Single-method contract that takes an ActivityEditPhone for dependency injection.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;

public interface ActivityEditPhoneInjector {
    void inject(ActivityEditPhone activity);
}
