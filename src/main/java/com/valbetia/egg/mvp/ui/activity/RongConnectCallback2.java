package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.RongIM.RongIMUtils;

/**
 * IM connect result after a new user's profile was saved: on success the user's data is loaded
 * and stored under the id the IM client returns (the presenter then opens the home screen); a
 * refused token or an error hides loading and asks to sign in again.
 */
class RongConnectCallback2 implements RongIMUtils.ConnectionCallback {
    final ActivityMineProfileSettings settings;

    RongConnectCallback2(ActivityMineProfileSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onTokenIncorrect() {
        settings.hideLoading();
        settings.showMessage("获取Token失败，请重新登录...");
    }

    @Override
    public void onSuccess(String userId) {
        settings.mPresenter.updateNickname(userId);
    }

    @Override
    public void onError(String error) {
        settings.hideLoading();
        settings.showMessage("服务器连接失败，请重试...");
    }
}
