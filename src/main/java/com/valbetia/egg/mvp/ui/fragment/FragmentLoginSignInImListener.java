/*
 * Receives the result of the RongIMUtils connection made during sign-in. On success the returned
 * string goes to the presenter's fetchUserByPhone; a rejected token or any error hides the loading
 * view and shows the same failure message.
 */
package com.valbetia.egg.mvp.ui.fragment;

import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;

class FragmentLoginSignInImListener implements RongIMUtils.ConnectionCallback {
    final FragmentLoginSignIn owner;

    FragmentLoginSignInImListener(FragmentLoginSignIn fragmentLoginSignIn) {
        this.owner = fragmentLoginSignIn;
    }

    @Override
    public void onTokenIncorrect() {
        this.owner.hideLoading();
        this.owner.showMessage("服务器连接失败，请重试...");
    }

    @Override
    public void onSuccess(String s) {
        this.owner.mPresenter.fetchUserByPhone(s);
    }

    @Override
    public void onError(String s) {
        this.owner.hideLoading();
        this.owner.showMessage("服务器连接失败，请重试...");
    }
}
