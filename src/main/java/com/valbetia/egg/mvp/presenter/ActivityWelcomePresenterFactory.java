package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.contract.UserDataModel;

public final class ActivityWelcomePresenterFactory implements b_2<ActivityWelcomePresenter> {

    public static ActivityWelcomePresenter newInstance(
            UserDataModel userDataModel, HostActivityView hostActivityView) {
        return new ActivityWelcomePresenter(userDataModel, hostActivityView);
    }
}
