package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.RongIM.RongIMUtils;

/**
 * IM connect result after the phone was bound: on success the connected user's data is loaded
 * and stored (the id the IM client returns); a refused token or an error hides loading and asks
 * for another try.
 */
class RongConnectCallback implements RongIMUtils.ConnectionCallback {
    final ActivityEditPhone editPhone;

    RongConnectCallback(ActivityEditPhone editPhone) {
        this.editPhone = editPhone;
    }

    @Override
    public void onTokenIncorrect() {
        editPhone.hideLoading();
        editPhone.showMessage("服务器连接失败，请重试...");
    }

    @Override
    public void onSuccess(String userId) {
        editPhone.mPresenter.sendSmsCode(userId);
    }

    @Override
    public void onError(String error) {
        editPhone.hideLoading();
        editPhone.showMessage("服务器连接失败，请重试...");
    }
}
