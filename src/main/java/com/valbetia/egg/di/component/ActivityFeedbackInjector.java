/*
 * Single-method contract that takes an ActivityFeedback for dependency injection.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;

public interface ActivityFeedbackInjector {
    void inject(ActivityFeedback activity);
}
