/*
 * Implemented by ActivityMyCommentComponent, which its Builder.build() returns.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityMyComment;

public interface ActivityMyCommentInjector {
    void injectMembers(ActivityMyComment instance);
}
