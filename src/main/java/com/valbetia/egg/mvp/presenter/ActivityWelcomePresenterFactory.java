/*
 * Builds an ActivityWelcomePresenter from its two constructor arguments; the error handler, app
 * manager and application fields are not set here but by ActivityWelcomePresenterMembersInjector.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.contract.UserDataModel;

public final class ActivityWelcomePresenterFactory {

    public static ActivityWelcomePresenter newInstance(
            UserDataModel userDataModel, HostActivityView hostActivityView) {
        return new ActivityWelcomePresenter(userDataModel, hostActivityView);
    }
}
