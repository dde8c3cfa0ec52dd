package com.valbetia.egg.wxapi;

import com.valbetia.egg.RongIM.RongIMUtils;

/**
 * IM connect answer for the WeChat sign-in. On success the user id that the IM client returns is
 * used to load and save the user's data; a failure closes the page with a retry message.
 */
class RongConnectCallback implements RongIMUtils.ConnectionCallback {
    final WXEntryActivity activity;

    RongConnectCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenIncorrect() {
        activity.showMessage("服务器连接失败，请重试...");
        activity.hideLoadingAndFinish();
    }

    @Override
    public void onSuccess(String s) {
        activity.mPresenter.loginWithWxCode(s);
    }

    @Override
    public void onError(String s) {
        activity.showMessage("服务器连接失败，请重试...");
        activity.hideLoadingAndFinish();
    }
}
