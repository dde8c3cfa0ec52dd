/*
 * Single-method contract that takes an ActivityFilter for dependency injection.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityFilter;

public interface ActivityFilterInjector {
    void inject(ActivityFilter activity);
}
