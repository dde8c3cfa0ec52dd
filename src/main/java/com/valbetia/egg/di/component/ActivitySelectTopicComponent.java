package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivitySelectTopicActivity;

/**
 * One method. It fills the given ActivitySelectTopicActivity's injected members.
 */
public interface ActivitySelectTopicComponent {
    void inject(ActivitySelectTopicActivity activity);
}
