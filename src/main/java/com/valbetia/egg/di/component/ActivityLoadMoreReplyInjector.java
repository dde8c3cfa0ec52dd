/*
 * Single-method contract for injecting dependencies into an ActivityLoadMoreReply instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityLoadMoreReply;

public interface ActivityLoadMoreReplyInjector {
    void injectMembers(ActivityLoadMoreReply instance);
}
