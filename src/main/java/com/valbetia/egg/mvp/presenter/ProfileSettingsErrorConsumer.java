/*
 * Side-effect consumer that, for any code other than 100, shows a retry-login message and turns
 * off the profile settings progress display; code 100 results pass without effect.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.functions.Consumer;

class ProfileSettingsErrorConsumer implements Consumer<UserDataResult> {
    final ActivityMineProfileSettingsPresenter presenter;

    ProfileSettingsErrorConsumer(ActivityMineProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserDataResult result) throws Exception {
        if (result.getCode() != 100) {
            presenter.mRootView.showMessage("数据获取失败,请重新登录...");
            presenter.mRootView.showProgress(false);
        }
    }
}
