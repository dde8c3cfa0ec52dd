/*
 * Declares one method that injects dependencies into a FragmentTopic instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentTopic;

public interface TopicFragmentInjector {
    void inject(FragmentTopic fragment);
}
