/*
 * Stand-in for MVPArms' ActivityLifecycleable: an activity whose ActivityEvents the framework
 * pushes into its subject.
 */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
