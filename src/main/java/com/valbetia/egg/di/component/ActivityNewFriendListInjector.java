/*
 * Implemented by ActivityNewFriendListComponent and returned by its Builder.build().
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;

public interface ActivityNewFriendListInjector {
    void injectMembers(ActivityNewFriendList instance);
}
