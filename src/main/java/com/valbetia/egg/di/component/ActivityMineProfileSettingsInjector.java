/*
 * Implemented by ActivityMineProfileSettingsComponent, whose Builder.build() returns this type.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;

public interface ActivityMineProfileSettingsInjector {
    void injectMembers(ActivityMineProfileSettings instance);
}
