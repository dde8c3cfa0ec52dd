package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;

/**
 * One method. It fills the given ActivityTopicContent's injected members.
 */
public interface ActivityTopicContentComponent {
    void inject(ActivityTopicContent instance);
}
