/*
 * Holds the welcome host view from its constructor and returns it from view(); provideModel hands
 * back the given ActivityWelcomeModel typed as UserDataModel.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.contract.UserDataModel;
import com.valbetia.egg.mvp.model.ActivityWelcomeModel;

public class ActivityWelcomeModule {
    private HostActivityView view;

    public ActivityWelcomeModule(HostActivityView view) {
        this.view = view;
    }

    HostActivityView view() {
        return this.view;
    }

    UserDataModel provideModel(ActivityWelcomeModel model) {
        return model;
    }
}
