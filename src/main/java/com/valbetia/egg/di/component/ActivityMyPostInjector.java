/*
 * Implemented by ActivityMyPostComponent; obtain one through its Builder.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityMyPost;

public interface ActivityMyPostInjector {
    void injectMembers(ActivityMyPost instance);
}
