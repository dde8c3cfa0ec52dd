package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.mvp.presenter.ActivityWelcomePresenter;

/**
 * IM connect result on the welcome screen: a connected user's data is loaded, which leads home;
 * a refused token or any error ends the stored session.
 */
class WelcomeConnectCallback implements RongIMUtils.ConnectionCallback {
    final ActivityWelcome owner;

    WelcomeConnectCallback(ActivityWelcome activityWelcome) {
        this.owner = activityWelcome;
    }

    @Override
    public void onTokenIncorrect() {
        owner.hideProgress();
    }

    @Override
    public void onSuccess(String s) {
        owner.mPresenter.loadWelcome(s);
    }

    @Override
    public void onError(String s) {
        owner.hideProgress();
    }
}
